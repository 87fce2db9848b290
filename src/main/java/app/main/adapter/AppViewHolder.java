/*
 * Holds the title and icon views of one app entry. They are looked up once when the holder is
 * built, so binding doesn't search the view tree again.
 */
package app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;

    public AppViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_content);
        icon = view.findViewById(R.id.iv_content);
    }
}
