/*
 * Timeline row for a Breast feeding record. bind builds one summary line from the left and right
 * durations and the amount, shows the time, and hides the note when it is empty.
 */
package app.ui.home.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.CardDetailBinding;
import app.format.DateUtils2;
import app.tracker.event.TrackerEvent;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Breast;

import kotlin.jvm.internal.Intrinsics;

public final class BreastViewHolder extends BaseViewHolder {
  public final CardDetailBinding binding;

  public BreastViewHolder(CardDetailBinding binding, RecordClickListener listener) {
    super(binding);
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.binding = binding;

    binding.root.setOnClickListener(new BreastClickListener(listener));
  }

  @Override
  public void bind(TrackerEvent item) {
    Intrinsics.checkNotNullParameter(item, "item");
    Breast breast = (Breast) item;
    binding.root.setTag(item);
    binding.secondText.setText(DateUtils2.INSTANCE.formatTime(item.getTime()));
    TextView textView = binding.firstText;
    StringBuilder sb = new StringBuilder();
    // Durations are stored in seconds and multiplied by 1000 as a long before formatting; a side
    // with zero or negative seconds is left out.
    int i2 = breast.leftTimeInSeconds;
    if (i2 > 0) {
      CoroutineUtils.appendLabel(sb, CoroutineUtils.getString(this, R.string.left), ": ",
              AppUtils.formatDuration((long) i2 * 1000, true));
    }
    if (breast.rightTimeInSeconds > 0) {
      // Separators go only between parts that exist: ", " between left and right, and " - " before
      // the amount. For example, left 90, right 0 and amount 60 give "<left>:
      // <formatDuration(90000)> - 60 <ml>".
      if (sb.length() > 0) {
        sb.append(", ");
      }
      CoroutineUtils.appendLabel(sb, CoroutineUtils.getString(this, R.string.right), ": ",
              AppUtils.formatDuration((long) breast.rightTimeInSeconds * 1000, true));
    }
    if (breast.amount > 0) {
      if (sb.length() > 0) {
        sb.append(" - ");
      }
      sb.append(breast.amount + " " + CoroutineUtils.getString(this, R.string.ml));
    }
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
    textView.setText(sb2);
    View view = binding.thirdText;
    Intrinsics.checkNotNullExpressionValue(view, "binding.tvNote");
    String str = breast.note;
    if (str == null) {
      str = "";
    }
    // A null or empty note hides the note view (GONE, 8); any other text shows it.
    view.setVisibility(str.length() != 0 ? 0 : 8);
    binding.thirdText.setText(breast.note);
  }
}
