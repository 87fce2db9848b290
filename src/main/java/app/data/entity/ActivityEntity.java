/*
 * Immutable activity record for one child, holding the activity type, name, description and start
 * and end times. The constructor rejects a null type but accepts a null name or description.
 */
package app.data.entity;

import app.tracker.model.ActivityType;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEntity {

    public final long childId;

    public final ActivityType type;

    public final String name;

    public final String description;

    public final long startTime;

    public final long endTime;

    // The leading value is accepted but not stored.
    public ActivityEntity(long id, long childId, ActivityType type, String name, String description, long startTime, long endTime) {
        // Throws before any field is assigned, so a half-built object is never left behind.
        Intrinsics.checkNotNullParameter(type, "type");
        this.childId = childId;
        this.type = type;
        this.name = name;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
