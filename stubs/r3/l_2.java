// Stand-in for the consent service's internals (not served here): no server; the form: its page, its dialog and its listeners; an answer is stored as status 3 and dismisses it.
package r3;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.consent.ConsentForm;

public class l_2 implements ConsentForm {
    public final Application a;
    public final r_2 b;
    public final o_2 d;
    public final r_2 e;
    public Dialog f;
    public q_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<k_2> i = new AtomicReference<>();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();
    public final d_2 store;
    public boolean loaded;

    public l_2(d_2 store, o_2 data) {
        this.store = store;
        a = store.a;
        d = data;
        b = new r_2(this);
        e = b;
    }

    /** The page has loaded: reported once to the load listener. */
    public void pageLoaded() {
        k_2 listeners = i.get();
        if (!loaded && listeners != null) {
            loaded = true;
            listeners.a.onFormReady(this);
        }
    }

    /** Stores the answer, dismisses the form and tells its dismiss listener. */
    public void answer(boolean consent) {
        store.b.edit().putInt("consent_status", o0_2.OBTAINED).putBoolean("consent_given", consent).apply();
        dismiss();
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    public void dismiss() {
        if (f != null) {
            f.dismiss();
        }
        j_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
