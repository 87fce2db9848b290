/*
 * Runs the screen for entering one baby activity, prefilled when an existing activity arrives in
 * the navigation arguments. It inflates and checks the layout, fills the type dropdown, and opens
 * date and time pickers. The start and end times live in BabyActivityViewModel as LiveData: the
 * pickers write new millisecond values there, and the observers registered in setupObservers
 * receive them through the read-only views of the same objects. A third observer watches
 * resultData. The navigation arguments and the view model are each built lazily on first access
 * through the small provider classes in this package.
 */
package alnotro.hai.babycare.ui.main.activity;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentBabyActivityBinding;
import app.tracker.model.ActivityType;
import app.babycare.ui.main.activity.listeners.BabyActivityFragmentArgs;
import app.babycare.ui.main.activity.listeners.BackClickListener;
import app.babycare.ui.main.activity.listeners.HideEndPickerClickListener;
import app.babycare.ui.main.activity.listeners.HidePickerClickListener;
import app.babycare.ui.main.activity.listeners.HiltFragmentBase;
import app.babycare.ui.main.activity.listeners.OtherNameVisibilityListener;
import app.babycare.ui.main.activity.listeners.ReloadObserver;
import app.babycare.ui.main.activity.listeners.ShowEndPickerClickListener;
import app.babycare.ui.main.activity.listeners.ShowPickerClickListener;
import app.babycare.ui.main.activity.listeners.TimeFieldsObserverEnd;
import app.babycare.ui.main.activity.listeners.TimeFieldsObserverStart;
import app.babycare.ui.main.activity.listeners.ToolbarMenuListener;
import app.format.PickerFactory;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class BabyActivityFragment extends HiltFragmentBase<FragmentBabyActivityBinding> {

  /**
   * Builds BabyActivityFragmentArgs from the Bundle that ArgumentsProvider returns, on the first
   * getNavArgs call only. If the fragment has no arguments, that call throws
   * IllegalStateException.
   */
  public final NavArgsLazy navArgsLazy = new NavArgsLazy(
      Reflection.getOrCreateKotlinClass(BabyActivityFragmentArgs.class),
      new ArgumentsProvider(this));

  /**
   * FragmentProvider hands back this fragment as the owner, so the view model is kept in this
   * fragment's own ViewModelStore rather than the activity's. The null factory producer means the
   * fragment's default factory creates it.
   */
  public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(BabyActivityViewModel.class),
      new ViewModelStoreProvider(new FragmentProvider(this)), null);

  /**
   * Read in setupViews, so injection must have happened before the views are set up.
   */
  @Inject public AppAdsManager appAdsManager;

  public static final int DEFAULT_INDEX = 0;

  /**
   * The activity inside the args may be null; setupViews then leaves the fields at their defaults
   * and hides the delete item.
   */
  public final BabyActivityFragmentArgs getNavArgs() {
    return (BabyActivityFragmentArgs) navArgsLazy.getValue();
  }

  public final BabyActivityViewModel getViewModel() {
    return (BabyActivityViewModel) viewModelLazy.getValue();
  }

  /**
   * The observers are bound to the view lifecycle owner, so they stop when the view is destroyed
   * and are not stacked up when the view is recreated. Picker writes to startTime and endTime
   * reach them because the Data fields are those same objects.
   */
  @Override
  public void setupObservers() {
    getViewModel().startTimeData.observe(getViewLifecycleOwner(), new TimeFieldsObserverStart(this));
    getViewModel().endTimeData.observe(getViewLifecycleOwner(), new TimeFieldsObserverEnd(this));
    getViewModel().resultData.observe(getViewLifecycleOwner(), new ReloadObserver(this));
  }

  @Override
  public RecyclerView getRecyclerView() {
    // Read from the binding, so the binding must already exist when this is called.
    return binding.rvPhotos;
  }

  @Override
  public FragmentBabyActivityBinding createBinding(LayoutInflater inflater,
      ViewGroup container) {
    // attachToRoot is false, so the container only supplies layout parameters and the caller
    // attaches the returned view.
    final View view = inflater.inflate(R.layout.baby_activity_fragment, container, false);
    // every child view is required; the id of the first missing one is reported
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed, and the throw below reports it.
    missingId:
    {
      id = R.id.action_bar;
      final Toolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.ads;
      final TemplateView ads = view.findViewById(id);
      if (ads == null) {
        break missingId;
      }
      id = R.id.app_bar;
      final AppBarLayout appBar = view.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.guideline;
      final Guideline guideline = view.findViewById(id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.input_end_date;
      final TextInputEditText inputEndDate = view.findViewById(id);
      if (inputEndDate == null) {
        break missingId;
      }
      id = R.id.input_end_time;
      final TextInputEditText inputEndTime = view.findViewById(id);
      if (inputEndTime == null) {
        break missingId;
      }
      id = R.id.input_note;
      final TextInputEditText inputNote = view.findViewById(id);
      if (inputNote == null) {
        break missingId;
      }
      id = R.id.input_other_name;
      final TextInputEditText inputOtherName = view.findViewById(id);
      if (inputOtherName == null) {
        break missingId;
      }
      id = R.id.input_start_date;
      final TextInputEditText inputStartDate = view.findViewById(id);
      if (inputStartDate == null) {
        break missingId;
      }
      id = R.id.input_start_time;
      final TextInputEditText inputStartTime = view.findViewById(id);
      if (inputStartTime == null) {
        break missingId;
      }
      id = R.id.layout_end_date;
      final TextInputLayout layoutEndDate = view.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }
      id = R.id.layout_end_time;
      final TextInputLayout layoutEndTime = view.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }
      id = R.id.layout_note;
      final TextInputLayout layoutNote = view.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }
      id = R.id.layout_other_name;
      final TextInputLayout layoutOtherName = view.findViewById(id);
      if (layoutOtherName == null) {
        break missingId;
      }
      id = R.id.layout_start_date;
      final TextInputLayout layoutStartDate = view.findViewById(id);
      if (layoutStartDate == null) {
        break missingId;
      }
      id = R.id.layout_start_time;
      final TextInputLayout layoutStartTime = view.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }
      id = R.id.layout_type;
      final TextInputLayout layoutType = view.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }
      id = R.id.rv_photos;
      final RecyclerView rvPhotos = view.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }
      id = R.id.tv_types;
      final AutoCompleteTextView tvTypes = view.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }
      // Reached only when all nineteen child views were found. The root must be a ConstraintLayout
      // or the cast throws ClassCastException, and the argument order must match the binding
      // constructor.
      return new FragmentBabyActivityBinding((ConstraintLayout) view, toolbar, ads, appBar,
          guideline, inputEndDate, inputEndTime, inputNote, inputOtherName, inputStartDate,
          inputStartTime, layoutEndDate, layoutEndTime, layoutNote, layoutOtherName,
          layoutStartDate, layoutStartTime, layoutType, rvPhotos, tvTypes);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setupListeners() {
    // Each listener is built with this fragment, and every target is read from binding, so this
    // must run after createBinding.
    binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
    binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
    binding.layoutStartDate.setEndIconOnClickListener(new ShowEndPickerClickListener(this));
    binding.layoutStartTime.setEndIconOnClickListener(new ShowPickerClickListener(this));
    binding.layoutEndDate.setEndIconOnClickListener(new HideEndPickerClickListener(this));
    binding.layoutEndTime.setEndIconOnClickListener(new HidePickerClickListener(this));
    // A later pick in the dropdown goes to OtherNameVisibilityListener, while setupViews sets the
    // other-name visibility once for a prefilled activity.
    binding.tvTypes.setOnItemClickListener(new OtherNameVisibilityListener(this));
  }

  @Override
  public void setupViews() {
    // The base setup runs before any of this method's own steps.
    super.setupViews();

    // show a native ad when one is available
    final NativeAd nativeAd = appAdsManager.nextAd();
    // With no ad available, the ads view keeps whatever visibility the layout gives it.
    if (nativeAd != null) {
      binding.ads.setVisibility(View.VISIBLE);
      binding.ads.setNativeAd(nativeAd);
    }

    // A non-null activity prefills every field: the type label, both times, the note, the other
    // name and the photos.
    if (getNavArgs().activity != null) {
      binding.tvTypes.setText(getString(getNavArgs().activity.type.getStringResId()));
      final BabyActivityViewModel viewModel = getViewModel();
      // The times go into the view model LiveData that the pickers also write and the observers
      // watch, not straight into the text fields.
      viewModel.startTime.setValue(getNavArgs().activity.startTime);
      viewModel.endTime.setValue(getNavArgs().activity.time);
      binding.inputNote.setText(getNavArgs().activity.note);
      binding.inputOtherName.setText(getNavArgs().activity.name);
      // Compares the label just written into tvTypes with the localized OTHER label, so it depends
      // on the setText above. A stored activity of type OTHER makes the field VISIBLE; any other
      // type makes it GONE.
      binding.layoutOtherName.setVisibility(
          binding.tvTypes.getText()
              .toString()
              .equals(getString(ActivityType.OTHER.getStringResId())) ? View.VISIBLE :
              View.GONE);
      getAdapter().setPhotos(getNavArgs().activity.photos);
    }

    // Labels are added in ActivityType.values() order, so dropdown position i holds the label of
    // values()[i].
    final List<String> typeNames = new ArrayList<>();
    for (final ActivityType type : ActivityType.values()) {
      typeNames.add(getString(type.getStringResId()));
    }
    final ArrayAdapter<String> typesAdapter =
        new ArrayAdapter<>(requireContext(), R.layout.item_drop_type, typeNames);
    binding.tvTypes.setAdapter(typesAdapter);
    // requireNonNull throws if the toolbar menu has no delete item. The item is visible only when
    // an existing activity was passed in.
    final MenuItem item = binding.toolbar.getMenu().findItem(R.id.delete);
    Objects.requireNonNull(item);
    item.setVisible(getNavArgs().activity != null);
  }

  /**
   * isStart chooses whether the start or the end LiveData is shown and updated. The picker opens
   * on that time's date, and the keyboard is hidden before the dialog appears.
   */
  public final void showDatePicker(final boolean isStart) {
    final Calendar calendar = isStart ? getViewModel().getStartCalendar() : getViewModel().getEndCalendar();
    AppUtils.hideKeyboard(this);
    // dates can be picked from one year (365 days) back up to now
    PickerFactory.createDatePicker(getString(R.string.choose_date), calendar.getTimeInMillis(),
        System.currentTimeMillis() - 31536000000L, System.currentTimeMillis(),
        (dateTimeStamp) -> {
          // The callback rereads the LiveData when a date is picked instead of using the calendar
          // captured above, so a time of day set in between is kept.
          final BabyActivityViewModel viewModel = getViewModel();
          final Calendar current = Calendar.getInstance();
          current.setTimeInMillis(isStart ? viewModel.startTime.getValue() : viewModel.endTime.getValue());
          final Calendar picked = Calendar.getInstance();
          // The picked timestamp is split into fields in the device's default time zone, the same
          // zone used for current.
          picked.setTimeInMillis(((Number) dateTimeStamp).longValue());
          // keep the time of day, take the date from the picker
          current.set(Calendar.YEAR, picked.get(Calendar.YEAR));
          // Example: a stored 3 March 14:30 with a picked 10 May gives 10 May 14:30, with seconds
          // and milliseconds unchanged.
          current.set(Calendar.MONTH, picked.get(Calendar.MONTH));
          current.set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH));
          (isStart ? viewModel.startTime : viewModel.endTime).setValue(current.getTimeInMillis());
          // Unit is returned because the callback is a Kotlin function type.
          return Unit.INSTANCE;
        }).show(getChildFragmentManager(), "MaterialDatePicker");
  }

  /**
   * The picker opens on the hour and minute of the chosen time, with the hour taken from the
   * 24-hour HOUR_OF_DAY field.
   */
  public final void showTimePicker(final boolean isStart) {
    final Calendar calendar = isStart ? getViewModel().getStartCalendar() : getViewModel().getEndCalendar();
    AppUtils.hideKeyboard(this);
    PickerFactory.createTimePicker(getString(R.string.select_time),
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
        (hour, minute) -> {
          final BabyActivityViewModel viewModel = getViewModel();
          final Calendar current = Calendar.getInstance();
          current.setTimeInMillis(isStart ? viewModel.startTime.getValue() : viewModel.endTime.getValue());
          // Only the hour and minute change; the date, seconds and milliseconds stay. For example,
          // 09:15:42 picked as 18:05 becomes 18:05:42 on the same day.
          current.set(Calendar.HOUR_OF_DAY, ((Number) hour).intValue());
          current.set(Calendar.MINUTE, ((Number) minute).intValue());
          (isStart ? viewModel.startTime : viewModel.endTime).setValue(current.getTimeInMillis());
          return Unit.INSTANCE;
        }).show(getChildFragmentManager(), "MaterialDatePicker");
  }
}
