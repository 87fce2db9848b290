/*
 * Immutable pairing of a record id and a child id with a date held as a long.
 */
package app.data.entity;

public final class ChildDateEntity {

    public final long id;

    public final long childId;

    public final long date;

    public ChildDateEntity(long id, long childId, long date) {
        this.id = id;
        this.childId = childId;
        this.date = date;
    }

}
