package app.growth.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import alnotro.hai.babycare.ui.growth.about.AboutChartFragment;

import k.r.b.i_2;

public final class CdcLinkSpan extends ClickableSpan {
  public final AboutChartFragment fragment;

  /**
   * Opens a fixed growth-chart page with a VIEW intent.
   */
  @Override
   public void onClick(View view) {
    i_2.e(view, "widget");
        Fragment fragment = this.fragment;
        i_2.e(fragment, "$this$browse");

        String str = "https://www.cdc.gov/growthcharts/who_charts.htm";
        i_2.e(str, "url");
        Context activity = fragment.getActivity();
        // A detached fragment has no activity, so the click then does nothing.
        if (activity != null) {
            i_2.e(activity, "$this$browse");
            i_2.e(str, "url");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
  }

  public CdcLinkSpan(AboutChartFragment fragment) {
    this.fragment = fragment;
  }
}
