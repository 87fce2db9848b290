/*
 * Clickable text span that opens a fixed web address in an outside viewer when tapped. It resolves
 * the fragment's host activity, builds an ACTION_VIEW intent for the address and starts it.
 */
package app.growth.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import alnotro.hai.babycare.ui.growth.about.AboutChartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CdcLinkSpan extends ClickableSpan {
  public final AboutChartFragment fragment;

  @Override
   public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "widget");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$this$browse");

        String str = "https://www.cdc.gov/growthcharts/who_charts.htm";
        Intrinsics.checkNotNullParameter(str, "url");
        Context activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then the tap is dropped
        // without any effect.
        if (activity != null) {
            Intrinsics.checkNotNullParameter(activity, "$this$browse");
            Intrinsics.checkNotNullParameter(str, "url");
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
