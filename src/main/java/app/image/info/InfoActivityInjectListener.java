/*
 * Injects InfoActivity through Hilt when its context becomes available. It uses the activity's
 * injected flag so that only the first callback injects.
 */
package app.image.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import alnotro.hai.babycare.ui.info.InfoActivity;

public class InfoActivityInjectListener implements OnContextAvailableListener {

  public final InfoBaseActivity activity;

  public InfoActivityInjectListener(InfoBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((InfoActivityInjector) activity.generatedComponent()).injectActivity((InfoActivity) activity);
    }
  }
}
