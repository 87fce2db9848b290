// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is ever filled.
// A request for ads; with nothing to send it to, it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
