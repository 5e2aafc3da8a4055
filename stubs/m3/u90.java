// Stand-in for the consent service's internals (not served here): no server; reports a time-out when the form has not loaded in time.
package m3;

import app.consent.FormError;
import r3.k_2;
import r3.l_2;

public class u90 implements Runnable {
    public static final int TIME_OUT = 4;
    public final l_2 form;

    public u90(l_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        if (!form.loaded) {
            k_2 listeners = form.i.getAndSet(null);
            if (listeners != null) {
                listeners.b.onFailure(new FormError(TIME_OUT, "Web view timed out."));
            }
        }
    }
}
