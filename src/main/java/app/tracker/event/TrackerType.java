/*
 * Kinds of tracker event; each TrackerEvent holds one, set at construction.
 */
package app.tracker.event;

public enum TrackerType {
    ACTIVITY,
    GROWTH,
    BREAST,
    FOOD,
    TEETH,
    NONE,
    MEDICINE,
    SICK;
}
