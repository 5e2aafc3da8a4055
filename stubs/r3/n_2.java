// Stand-in for the consent service's internals (not served here): no server; the form loader and the form data it holds.
package r3;

import java.util.concurrent.atomic.AtomicReference;

public class n_2 {
    public final d_2 a;
    /** The form data, set while consent is required. */
    public final AtomicReference<o_2> b = new AtomicReference<>();

    public n_2(d_2 store) {
        a = store;
    }
}
