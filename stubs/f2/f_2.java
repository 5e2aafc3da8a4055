// Stand-in for the ads SDK's ad size (the SDK is not served here); n is the 320x50 banner.
package f2;

public class f_2 {
    public static final f_2 n = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
