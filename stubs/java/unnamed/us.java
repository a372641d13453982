/*
 * Stand-in for the ad SDK's banner size (stubs/), in dp.
 */
package unnamed;

public class us {

    /** The standard banner, 320 x 50 dp. */
    public static final us a = new us(320, 50);

    public final int width;
    public final int height;

    public us(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
