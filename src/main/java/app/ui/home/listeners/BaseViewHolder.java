/*
 * Common base for timeline rows: it takes a view binding, uses its root as the item view, and
 * leaves bind for one TrackerEvent to subclasses.
 */
package app.ui.home.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.tracker.event.TrackerEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(ViewBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

  public abstract void bind(TrackerEvent trackerEvent);

}
