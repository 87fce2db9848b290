package app.format;

import android.os.Bundle;

/**
 * Analytics sink; FirebaseEventLogger is one implementation.
 */
public interface EventLogger {
    void logEvent(String event, Bundle params);
}
