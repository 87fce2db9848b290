/*
 * Add-record categories; BottomOptions passes each one's ordinal, so the order of the constants
 * matters.
 */
package app.ui.home.growth;

public enum RecordCategory {
    FEEDING, GROWTH, TEETH, ACTIVITY, HEALTH;

}
