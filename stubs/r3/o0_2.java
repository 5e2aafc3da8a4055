// Stand-in for the consent service's internals (not served here): no server; consent is required unless the request's debug settings, on a debug device, put it outside the EEA; a stored answer stays.
package r3;

import android.app.Activity;

import app.consent.ConsentCallbacks;
import app.consent.DebugConfig;
import app.consent.DebugSettings;

public class o0_2 implements ConsentCallbacks {
    public static final int NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    /** DebugConfig.debugGeography outside the EEA. */
    public static final int GEOGRAPHY_NOT_EEA = 2;
    static final String FORM = "<html><body dir=\"rtl\"><p>نطلب موافقتك على استخدام بياناتك لعرض الإعلانات.</p>"
            + "<p><a href=\"consent://yes\">أوافق</a> &nbsp; <a href=\"consent://no\">لا أوافق</a></p></body></html>";

    public final d_2 a;
    public final n_2 c;

    public o0_2(d_2 store, n_2 loader) {
        a = store;
        c = loader;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, DebugSettings params, OnConsentInfoUpdateSuccessListener onConsentFormDismissed, OnConsentInfoUpdateFailureListener onFailure) {
        int status = a.b.getInt("consent_status", 0);
        if (status != OBTAINED) {
            DebugConfig debug = params.debugConfig;
            boolean outsideEea = debug != null && debug.debugEnabled && debug.debugGeography == GEOGRAPHY_NOT_EEA;
            status = outsideEea ? NOT_REQUIRED : REQUIRED;
            a.b.edit().putInt("consent_status", status).apply();
        }
        c.b.set(status == REQUIRED ? new o_2(null, FORM) : null);
        onConsentFormDismissed.onConsentInfoUpdateSuccess();
    }
}
