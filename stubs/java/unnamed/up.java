/*
 * Stand-in for the ad SDK's ad request (stubs/): it carries nothing.
 */
package unnamed;

public class up {
}
