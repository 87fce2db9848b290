/*
 * Implements EventLogger on top of Firebase Analytics. Each event name and Bundle is passed
 * straight to FirebaseAnalytics.logEvent.
 */
package app.format;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventLogger implements EventLogger {
    public final Context context;
    public final FirebaseAnalytics analytics;

    public FirebaseEventLogger(Context context) {
        this.context = context;
        // The analytics instance is fetched once here and reused for every event.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String event, Bundle params) {
        this.analytics.logEvent(event, params);
    }
}
