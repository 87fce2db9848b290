/*
 * The kinds of app entries; AppAdapter hands one to its click callback.
 */
package app.main.adapter;

public enum AppItemType {
    WHITE_NOISE, CHART, FEEDING_CHART, INJECTION
}
