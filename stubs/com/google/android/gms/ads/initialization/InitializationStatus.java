// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad is ever filled.
// The state handed to the listener when initialization is done; there are no ad networks to report.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
