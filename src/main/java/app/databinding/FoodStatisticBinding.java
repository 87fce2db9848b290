/*
 * Inflates the food-statistic layout and looks up its ad TemplateView, BarChart and date TextView,
 * failing fast when one is absent. inflate fills the constructor with the views found under the
 * inflated root, and getRoot returns that ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

import alnotro.hai.babycare.R;

public final class FoodStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView ads;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView dateText;

  public FoodStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull BarChart chart, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.ads = adView;
    this.chart = chart;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the returned view is the layout's own root rather than parent,
   * while parent still supplies layout params; the root is added to parent afterwards only when
   * attachToParent is true.
   */
  @NonNull
  public static FoodStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below; views are checked in the
    // order ads, chart, tv_date, so if chart and tv_date are both missing, the message names
    // chart.
    missingId: {
      id = R.id.ads;
      TemplateView adView = (TemplateView) root.findViewById(R.id.ads);
      if (adView == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = (BarChart) root.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) root.findViewById(R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FoodStatisticBinding((ConstraintLayout) root, adView, chart, dateText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
