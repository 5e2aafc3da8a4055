// Stand-in for the consent service's internals (not served here): no server; the form's page factory and the activity that shows it.
package r3;

import android.app.Activity;

public class r_2 {
    public final l_2 form;
    public Activity a;

    public r_2(l_2 form) {
        this.form = form;
    }

    public q_2 c() {
        return new q_2(form);
    }
}
