// Stand-in for the Material shape type that app.bottombar.CornerState extends.
package w4;

public class e_2 {
    public final int size;

    public e_2(int size) {
        this.size = size;
    }
}
