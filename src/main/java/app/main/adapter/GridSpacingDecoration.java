/*
 * Adds spacing around the items of a two-column grid. The outer edges get the full spacing, the
 * gap between the columns gets half from each side, every item gets top spacing and the last row
 * also gets bottom spacing.
 */
package app.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Two columns: the outer side gets the full spacing, the inner side half of it.
        switch (position % 2) {
            case 0:
                outRect.left = spacing;
                outRect.right = spacing / 2;
                break;
            case 1:
                outRect.left = spacing / 2;
                outRect.right = spacing;
                break;
            // Reached only for a negative position such as RecyclerView.NO_POSITION, whose
            // remainder is -1.
            default:
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
                break;
        }
        outRect.top = spacing;
        int clickPosition = (position / 2) + 1;
        // With five items, (5 + 1) / 2 = 3, so position 4 (row (4 / 2) + 1 = 3) gets bottom
        // spacing.
        int lastRowItemCount = (parent.getAdapter().getItemCount() + 1) / 2;
        boolean isLastRow = clickPosition == lastRowItemCount;
        if (isLastRow) {
            outRect.bottom = spacing;
        }
    }
}
