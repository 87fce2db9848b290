/*
 * Teeth event for one child, holding a record id, a time, the child id and a tooth type code. It
 * registers as TrackerType.TEETH through the base constructor, and getId and getTime meet the
 * TrackerEvent contract so it can sit in mixed event lists. Equality, hashing and the text form
 * use all four fields.
 */
package app.tracker.model;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;

public final class TeethTime extends TrackerEvent {
    public final long id;
    public final long time;
    public final long childId;
    public final int type;
    
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof TeethTime)) {
            return false;
        }
        TeethTime other = (TeethTime) o;
        if(this.id != other.id) {
            return false;
        }
        if(this.time != other.time) {
            return false;
        }
        if(this.childId != other.childId) {
            return false;
        }
        return this.type == other.type;
    }
    
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.time);
        result = result * 31 + Long.hashCode(this.childId);
        return result * 31 + Integer.hashCode(this.type);
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TeethTime(id=");
        sb.append(this.id);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", childId=");
        sb.append(this.childId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
    
    public TeethTime(long id, long time, long childId, int type) {
        // The type passed up is fixed, so every TeethTime reports TEETH whatever its arguments.
        super(TrackerType.TEETH);
        this.id = id;
        this.time = time;
        this.childId = childId;
        this.type = type;
    }
    
    /**
     * Bits of defaultsMask replace arguments by defaults: 1 sets id to 0,
     * 2 sets time to now, 4 sets childId to 0.
     */
    public TeethTime(long id, long time, long childId, int type, int defaultsMask) {
        // Worked case: mask 5 (bits 1 and 4) with id 9, time 100 and childId 3 gives TeethTime(0,
        // 100, 0, type); with bit 2 set, the given time is ignored and the clock is read once;
        // mask 0 keeps every argument.
        this((defaultsMask & 1) != 0 ? 0L : id,
                (defaultsMask & 2) != 0 ? System.currentTimeMillis() : time,
                (defaultsMask & 4) != 0 ? 0L : childId,
                type);
    }
    
    @Override
    public long getId() {
        return this.id;
    }
    
    @Override
    public long getTime() {
        return this.time;
    }

    // Getters for the timeline rows, which read the fields through them.
    public int getType() {
        return type;
    }
}
