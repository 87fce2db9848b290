/*
 * Adds a fixed gap around RecyclerView items, sized by the margin_large dimension. The gap is
 * always added above each item and is added on the sides only when includeEdges is set.
 */
package app.format;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdges;
    public final int spacing;

    public SpacingItemDecoration(Context context, boolean includeEdges) {
        this.includeEdges = includeEdges;
        // Resolved once into whole pixels.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.margin_large);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.includeEdges) {
            rect.left = this.spacing;
            rect.right = this.spacing;
        }
        // Bottom is never set, so the gap between two items comes from the lower item's top offset
        // alone.
        rect.top = this.spacing;
    }
}
