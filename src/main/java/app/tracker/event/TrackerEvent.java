/*
 * Base for tracker timeline events: each subclass fixes its TrackerType through this constructor
 * and supplies its own id and time.
 */
package app.tracker.event;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackerEvent {
    public final TrackerType trackerType;
    
    public TrackerEvent(TrackerType trackerType) {
        Intrinsics.checkNotNullParameter(trackerType, "trackerType");
        this.trackerType = trackerType;
    }
    
    public abstract long getId();
    
    public abstract long getTime();
}
