package app.injection.listener;

import androidx.recyclerview.widget.DiffUtil;

import alnotro.hai.babycare.domain.model.injection.Injection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the one static item callback shared by every InjectionAdapter.
 */
public final class InjectionDiffUtil {

    public static final DiffUtil.ItemCallback<Injection>
    diffCallback = (DiffUtil.ItemCallback<Injection>) new DiffUtil.ItemCallback<Injection>() {
        // Method is used when [DiffUtil] decides whether two items represent the same Object.
        // Using the item fields([Injection.id]) for comparison
        @Override
        public boolean areItemsTheSame(Injection i1, Injection i2) {
            Intrinsics.checkNotNullParameter(i1, "oldItem");
            Intrinsics.checkNotNullParameter(i2, "newItem");
            // Identity of a row is the id alone, so an edited item with the same id keeps its row.
            return i1.getId() == i2.getId();
        }

        // Method is called to decide whether two items hold the same data.
        // Using the whole `Injection` object for comparison.
        @Override
        public boolean areContentsTheSame(Injection i1, Injection i2) {
            Intrinsics.checkNotNullParameter(i1, "oldItem");
            Intrinsics.checkNotNullParameter(i2, "newItem");
            // Content counts as unchanged only when Injection.equals says so; otherwise the row is
            // rebound.
            return Intrinsics.areEqual(i1, i2);
        }
    };

}
