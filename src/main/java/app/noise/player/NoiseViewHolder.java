/*
 * Row holder that looks up the tv_label TextView once; labelView is null if the row layout lacks
 * that id.
 */
package app.noise.player;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alnotro.hai.babycare.R;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseViewHolder extends RecyclerView.ViewHolder {
  public final TextView labelView;
  public NoiseViewHolder(@NonNull View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    View label = view.findViewById(R.id.tv_label);
    this.labelView = (TextView) label;
  }
}
