/*
 * Immutable entry for AppAdapter: an AppItemType plus an icon drawable id and a label string
 * resource id.
 */
package app.main.adapter;

public final class AppItem {
    public final AppItemType type;
    public final int iconRes;
    public final int labelRes;

    public AppItem(AppItemType type, int iconRes, int labelRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
