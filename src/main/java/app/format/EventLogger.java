/*
 * Logs analytics events by name. The one-argument form logs with null params.
 */
package app.format;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String event, Bundle params);

    /** An event without params. */
    default void logEvent(String event) {
        logEvent(event, null);
    }
}
