/*
 * Draws line dividers on RecyclerView rows and adds extra space above adapter position 2. onDraw
 * walks the attached children and draws a top divider on positions 0 and 2 and a bottom divider on
 * every row. The bottom dividers of position 1 and of the last item span the full width, and the
 * rest start four times itemSpacing from the left.
 */
package app.account.coroutine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int itemSpacing;

    public DividerItemDecoration(Context context) {
        super();
        this.divider = ContextCompat.getDrawable(context, R.drawable.core_line_divider);
        this.itemSpacing =
                context.getResources().getDimensionPixelSize(R.dimen.margin_large);
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        // Only position 2 gets a top gap; every other row keeps zero offsets, so its dividers draw
        // inside the row's own bounds.
        if (parent.getChildAdapterPosition(view) == 2) {
            outRect.top = itemSpacing;
        }
    }

    @Override
    public void onDraw(
            Canvas canvas,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        int nChildren = parent.getChildCount();
        if (nChildren <= 0) return;

        for (int i = 0; i < nChildren; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // -1 is RecyclerView.NO_POSITION, for children being removed or not yet bound; such
            // children get no divider.
            if (position == -1) continue;
            if (position == 0 || position == 2) {
                // The top divider covers the row's first intrinsic-height pixels, e.g. a 2px
                // drawable on a row with top 100 spans 100 to 102.
                divider.setBounds(
                        0, child.getTop(),
                        child.getWidth(),
                        child.getTop() + divider.getIntrinsicHeight()
                );
                divider.draw(canvas);
            }

            if (position == 1) {
                divider.setBounds(
                        0, child.getBottom() - divider.getIntrinsicHeight(),
                        child.getWidth(),
                        child.getBottom()
                );
            } else if (position != parent.getAdapter().getItemCount() - 1) {
                // not the last item: indented divider
                divider.setBounds(
                        4 * itemSpacing, child.getBottom() - divider.getIntrinsicHeight(),
                        child.getWidth(),
                        child.getBottom()
                );
            } else {
                // last item
                divider.setBounds(
                        0, child.getBottom() - divider.getIntrinsicHeight(),
                        child.getWidth(),
                        child.getBottom()
                );
            }
            // Every child with a valid position reaches this draw, so each gets exactly one bottom
            // divider.
            divider.draw(canvas);
        }
    }
}
