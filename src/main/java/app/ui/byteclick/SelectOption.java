/*
 * Immutable value for one selectable option: a byte type, a non-null label and an icon resource
 * id, with equality, hashing and text form all built from those three fields.
 */
package app.ui.byteclick;

import kotlin.jvm.internal.Intrinsics;

public final class SelectOption {
    public final int icon;
    public final String label;
    public final byte type;

    public SelectOption(byte b, String str, int i) {
        Intrinsics.checkNotNullParameter(str, "label");
        this.type = b;
        this.label = str;
        this.icon = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectOption)) {
            return false;
        }
        SelectOption selectOption = (SelectOption) obj;
        return this.type == selectOption.type && Intrinsics.areEqual(this.label, selectOption.label) && this.icon == selectOption.icon;
    }

    @Override
    public int hashCode() {
        // Example: type 2, label "a" (hash 97) and icon 5 give (2*31 + 97)*31 + 5 = 4934; a
        // negative byte type lowers the sum.
        return (this.type * 31 + this.label.hashCode()) * 31 + this.icon;
    }

    @Override
    public String toString() {
        // For the example above this yields SelectOption(type=2, label=a, icon=5).
        StringBuilder builder = new StringBuilder("SelectOption(type=");
        builder.append(this.type);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(')');
        return builder.toString();
    }
}
