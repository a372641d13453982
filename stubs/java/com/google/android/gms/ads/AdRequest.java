/*
 * Stand-in for the ad SDK's ad request (stubs/): it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /*
     * Stand-in for the ad SDK's request builder (stubs/).
     */
    public static class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
