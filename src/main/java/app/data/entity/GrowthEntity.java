/*
 * Value object for one growth measurement of a child, with weight, height and head held as floats.
 * It compares and hashes by all six fields, so it works as a set member or map key as long as id
 * is not reassigned while it is stored there.
 */
package app.data.entity;

public final class GrowthEntity {

    /**
     * This is the only mutable field. Changing it after the object is put in a hash set or map
     * changes its hashCode, and lookup then fails.
     */
    public long id;

    public final long date;

    public final long childId;

    public final float weight;

    public final float height;

    public final float head;

    public GrowthEntity(long id, long date, long childId, float weight, float height, float head) {
        this.id = id;
        this.date = date;
        this.childId = childId;
        this.weight = weight;
        this.height = height;
        this.head = head;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GrowthEntity)) {
            return false;
        } else {
            GrowthEntity that = (GrowthEntity) other;
            if (this.id != that.id) {
                return false;
            } else if (this.date != that.date) {
                return false;
            } else if (this.childId != that.childId) {
                return false;
            } else if (Float.compare(this.weight, that.weight) != 0) {
                return false;
            } else if (Float.compare(this.height, that.height) != 0) {
                return false;
            } else if (Float.compare(this.head, that.head) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        int result = idHash * 31 + Long.hashCode(this.date);
        result = result * 31 + Long.hashCode(this.childId);
        // floatToIntBits gives one bit pattern for every NaN and different patterns for 0.0f and
        // -0.0f, matching the Float.compare checks in equals.
        result = result * 31 + Float.floatToIntBits(this.weight);
        result = result * 31 + Float.floatToIntBits(this.height);
        return result * 31 + Float.floatToIntBits(this.head);
    }

    @Override
    public String toString() {
        // Produces text such as GrowthEntity(id=1, date=2, childId=3, weight=4.5, height=60.0,
        // head=40.0).
        StringBuilder builder = (new StringBuilder()).append("GrowthEntity(id=");
        builder.append(this.id).append(", date=");
        builder.append(this.date).append(", childId=");
        builder.append(this.childId).append(", weight=");
        builder.append(this.weight).append(", height=");
        builder.append(this.height).append(", head=");
        builder.append(this.head);
        return builder.append(')').toString();
    }

}
