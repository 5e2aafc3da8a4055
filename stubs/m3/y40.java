// Stand-in for the consent service's internals (not served here): no server; wires a form's builder to its data.
package m3;

import r3.d_2;
import r3.j0_2;
import r3.o_2;

public class y40 {
    public final Object k;

    public y40(d_2 store, o_2 data, Object unused) {
        k = new j0_2(store, data);
    }
}
