/*
 * Holds four per-corner float values plus a corner size as public fields.
 */
package app.bottombar;

public class CornerState extends w4.e_2 implements Cloneable {
    public float topLeftCorner,topRightCorner,bottomLeftCorner,bottomRightCorner;
    public float cornerSize;
    protected CornerState(){
        super(0);
    }
}
