/*
 * Click handler holding a TeethViewHolder; after a Kotlin null check on the holder, each click is
 * passed to onHeaderClick on that holder's listener.
 */
package app.ui.home.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TeetheClickListener implements View.OnClickListener {

  public TeetheClickListener(TeethViewHolder teethViewHolder) {
    this.holder = teethViewHolder;
  }


  public final TeethViewHolder holder;

  @Override
  public final void onClick(View view) {
    TeethViewHolder teethViewHolder = this.holder;
    Intrinsics.checkNotNullParameter(teethViewHolder, "this$0");
    teethViewHolder.listener.onHeaderClick();
  }
}
