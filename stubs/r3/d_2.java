// Stand-in for the consent service's internals (not served here): no server; the stored consent answer.
package r3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;

public class d_2 {
    public final Application a;
    public final SharedPreferences b;

    public d_2(Application application) {
        a = application;
        b = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** A form builder over this store. */
    public m_2 c() {
        m_2 builder = new m_2();
        builder.g = this;
        return builder;
    }
}
