/*
 * Holds the views of the growth explanation layout once they are found, so callers reach each one
 * as a field instead of searching the view tree. inflate builds the tree and hands its root to
 * bind. bind looks up every required id under that root and either returns a filled binding or
 * throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import alnotro.hai.babycare.R;

/**
 * Views of growth_explanation, the screen that explains the growth chart: the toolbar, the nine
 * percentile rows (each a text with a start icon) and the closing message.
 */
public final class GrowthExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNinth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvThird;

  /**
   * Arguments follow the toolbar and then the ids in alphabetical order, not the row order, so
   * tvEighth comes before tvFifth; two TextViews swapped here would still compile but bind the
   * wrong rows.
   */
  public GrowthExplanationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvEighth, @NonNull TextView tvFifth, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvMessage, @NonNull TextView tvNinth,
      @NonNull TextView tvSecond, @NonNull TextView tvSeventh, @NonNull TextView tvSixth,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEighth = tvEighth;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvMessage = tvMessage;
    this.tvNinth = tvNinth;
    this.tvSecond = tvSecond;
    this.tvSeventh = tvSeventh;
    this.tvSixth = tvSixth;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthExplanationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the view. The view is added by hand only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.growth_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthExplanationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its name.
    int id;
    // Any null lookup breaks out of this block to the throw below; the return inside runs only
    // when all eleven views are found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_eighth;
      TextView tvEighth = rootView.findViewById(id);
      if (tvEighth == null) {
        break missingId;
      }
      id = R.id.tv_fifth;
      TextView tvFifth = rootView.findViewById(id);
      if (tvFifth == null) {
        break missingId;
      }
      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }
      id = R.id.tv_fourth;
      TextView tvFourth = rootView.findViewById(id);
      if (tvFourth == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tv_ninth;
      TextView tvNinth = rootView.findViewById(id);
      if (tvNinth == null) {
        break missingId;
      }
      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }
      id = R.id.tv_seventh;
      TextView tvSeventh = rootView.findViewById(id);
      if (tvSeventh == null) {
        break missingId;
      }
      id = R.id.tv_sixth;
      TextView tvSixth = rootView.findViewById(id);
      if (tvSixth == null) {
        break missingId;
      }
      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new GrowthExplanationBinding((LinearLayout) rootView, toolbar, tvEighth, tvFifth,
          tvFirst, tvFourth, tvMessage, tvNinth, tvSecond, tvSeventh, tvSixth, tvThird);
    }
    // Lookups run in the order above, so only the first absent id is reported: if tv_fifth and
    // tv_third are both missing, the message names tv_fifth, in getResourceName's
    // package:id/tv_fifth form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
