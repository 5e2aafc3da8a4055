// Stand-in for the consent service's internals (not served here): no server; the form's load listeners.
package r3;

import app.consent.ConsentFormListener;
import app.consent.ConsentInfoErrorListener;

public class k_2 {
    public final ConsentFormListener a;
    public final ConsentInfoErrorListener b;

    public k_2(ConsentFormListener onConsentInfoUpdateFailure, ConsentInfoErrorListener onFailure) {
        a = onConsentInfoUpdateFailure;
        b = onFailure;
    }
}
