package app.image.info;

import android.content.Context;

import alnotro.hai.babycare.ui.info.InfoActivity;

public class InfoActivityInjectListener implements e.a.d.b_2 {

  public final InfoBaseActivity activity;

  public InfoActivityInjectListener(InfoBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    // The flag ensures injection happens once, even if a context becomes available again.
    if (!activity.injected) {
      activity.injected = true;
      ((InfoActivityInjector) activity.g()).injectActivity((InfoActivity) activity);
    }
  }
}
