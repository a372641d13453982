/*
 * Stand-in for the ad SDK's request builder (stubs/).
 */
package unnamed;

public class ur {

    /** Builds the request. */
    public up a() {
        return new up();
    }
}
