/*
 * Holds final references to a ConstraintLayout that contains a native ad template view, a bar
 * chart and a title text view, with the layout as root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Quảng cáo gốc + Biểu đồ BarChart
public final class ChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final TextView titleText;

    /**
     * Views are stored as given and nothing is configured here. Chart data and ad content must be
     * set on barChart and adTemplate by the caller.
     */
    public ChartBinding(@NonNull ConstraintLayout root, @NonNull TemplateView adTemplate,
            @NonNull BarChart barChart, @NonNull TextView titleText) {
        this.root = root;
        this.adTemplate = adTemplate;
        this.barChart = barChart;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
