// Stand-in for the consent service's internals (not served here): no server; builds a form from its data.
package r3;

public class j0_2 {
    public final d_2 store;
    public final o_2 data;

    public j0_2(d_2 store, o_2 data) {
        this.store = store;
        this.data = data;
    }

    public l_2 c() {
        return new l_2(store, data);
    }
}
