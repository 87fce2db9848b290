package app.teeth;

import androidx.recyclerview.widget.DiffUtil;

import app.tracker.model.Teeth;

/**
 * Presents the differences between 2 Teeth's data per position
 */
public final class TeethDiffCallback extends DiffUtil.ItemCallback {
    public static final TeethDiffCallback DIFF_CALLBACK = new TeethDiffCallback();

    // Same content when the recorded time is equal
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Teeth teeth = (Teeth) oldItem;
        Teeth teeth2 = (Teeth) newItem;
        // Only time is compared, so a change in minMonth or maxMonth alone does not rebind the
        // row.
        return teeth.time == teeth2.time;
    }

    // Same item when the tooth type is equal
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Teeth teeth = (Teeth) oldItem;
        Teeth teeth2 = (Teeth) newItem;
        // Type identifies a row, so two entries with the same type are treated as the same item.
        return teeth.type == teeth2.type;
    }
}
