// Stand-in for Google Mobile Ads' AdRequest and its Builder (no ad service: a request carries nothing).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * Builds an empty request; the real Builder also takes keywords.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
