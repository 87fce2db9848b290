package app.databinding;

import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of baby_activity_fragment, looked up by BabyActivityFragment: the toolbar, the native
 * ad, the start and end date and time fields, the type list, the other-name and note fields,
 * and the photo strip.
 */
public final class FragmentBabyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TemplateView ads;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText inputEndDate;

  @NonNull
  public final TextInputEditText inputEndTime;

  @NonNull
  public final TextInputEditText inputNote;

  @NonNull
  public final TextInputEditText inputOtherName;

  @NonNull
  public final TextInputEditText inputStartDate;

  @NonNull
  public final TextInputEditText inputStartTime;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutEndTime;

  @NonNull
  public final TextInputLayout layoutNote;

  @NonNull
  public final TextInputLayout layoutOtherName;

  @NonNull
  public final TextInputLayout layoutStartDate;

  @NonNull
  public final TextInputLayout layoutStartTime;

  @NonNull
  public final TextInputLayout layoutType;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final AutoCompleteTextView tvTypes;

  public FragmentBabyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TemplateView ads, @NonNull AppBarLayout appBar, @NonNull Guideline guideline,
      @NonNull TextInputEditText inputEndDate, @NonNull TextInputEditText inputEndTime,
      @NonNull TextInputEditText inputNote, @NonNull TextInputEditText inputOtherName,
      @NonNull TextInputEditText inputStartDate, @NonNull TextInputEditText inputStartTime,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutEndTime,
      @NonNull TextInputLayout layoutNote, @NonNull TextInputLayout layoutOtherName,
      @NonNull TextInputLayout layoutStartDate, @NonNull TextInputLayout layoutStartTime,
      @NonNull TextInputLayout layoutType, @NonNull RecyclerView rvPhotos,
      @NonNull AutoCompleteTextView tvTypes) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ads = ads;
    this.appBar = appBar;
    this.guideline = guideline;
    this.inputEndDate = inputEndDate;
    this.inputEndTime = inputEndTime;
    this.inputNote = inputNote;
    this.inputOtherName = inputOtherName;
    this.inputStartDate = inputStartDate;
    this.inputStartTime = inputStartTime;
    this.layoutEndDate = layoutEndDate;
    this.layoutEndTime = layoutEndTime;
    this.layoutNote = layoutNote;
    this.layoutOtherName = layoutOtherName;
    this.layoutStartDate = layoutStartDate;
    this.layoutStartTime = layoutStartTime;
    this.layoutType = layoutType;
    this.rvPhotos = rvPhotos;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
