// Stand-in for the consent service's internals (not served here): no server; the entry point, one per application.
package r3;

import android.app.Application;
import android.content.Context;

import app.consent.ConsentCallbacks;

public class k0_2 {
    static k0_2 instance;

    public final d_2 store;
    public final n_2 loader;

    k0_2(Application application) {
        store = new d_2(application);
        loader = new n_2(store);
    }

    public static synchronized k0_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.store.a != application) {
            instance = new k0_2(application);
        }
        return instance;
    }

    /** The consent information. */
    public ConsentCallbacks b() {
        return new o0_2(store, loader);
    }

    /** The form loader. */
    public n_2 c() {
        return loader;
    }
}
