// Stand-in for Google Mobile Ads' AdRequest: the request that the loads of the ad stand-ins take.
// The project builds it without options.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
