package alnotro.hai.core.view.sheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the bottom option sheet: its kind, start icon, title and the id handed back when it
 * is chosen. Parcelable, since the sheet keeps its options in its arguments.
 */
public final class BottomOption implements Parcelable {
    public final int kind;
    public final int icon;
    public final String title;
    public final int id;

    public BottomOption(int kind, int icon, String title, int id) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(kind);
        out.writeInt(icon);
        out.writeString(title);
        out.writeInt(id);
    }

    public static final Creator<BottomOption> CREATOR = new Creator<BottomOption>() {
        @Override
        public BottomOption createFromParcel(Parcel in) {
            return new BottomOption(in.readInt(), in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public BottomOption[] newArray(int size) {
            return new BottomOption[size];
        }
    };
}
