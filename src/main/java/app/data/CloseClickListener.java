/*
 * Click listener holding one ApplicationDataActivity. Any click on the view it is attached to ends
 * that activity through finish(), and the clicked view is ignored.
 */
package app.data;

import android.app.Activity;
import android.view.View;

import alnotro.hai.babycare.ui.data.ApplicationDataActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see ApplicationDataActivity
 */
public final class CloseClickListener implements View.OnClickListener {
  public final ApplicationDataActivity activity;

  @Override
   public final void onClick(View view) {
    Activity activity = this.activity;
        int i = ApplicationDataActivity.defaultValue;
        // A listener built with a null activity throws here, before finish() is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
  }

  public CloseClickListener(ApplicationDataActivity activity) {
    this.activity = activity;
  }
}
