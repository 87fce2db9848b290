/*
 * Shows a form for adding or editing an injection, with a name field, a dose count and a list of
 * dated time rows. createBinding inflates the layout and checks that every required view is
 * present. setupViews fills the name and the list from the navigation arguments, or adds one empty
 * row when there is none, and setupObservers and setupListeners then connect the view model
 * streams and the buttons to helper listener objects. The binding field must be non-null before
 * setupViews or setupListeners runs, since both call checkNotNull on it. Rows report edits back
 * through onTimeChanged and onTimeDelete, which change the adapter's items list in place.
 */
package alnotro.hai.babycare.ui.main.home.injection.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.ButtonFormBinding;
import app.ui.food.statistic.CoroutineUtils;
import app.injection.add.coroutine.AddInjectionFragmentArgs;
import app.injection.add.coroutine.AddInjectionMenuListener;
import app.injection.add.coroutine.AddTimeClickListener;
import app.injection.add.coroutine.BaseInjectionFragment;
import app.injection.add.coroutine.DecrementTimeClickListener;
import app.injection.add.coroutine.IncrementTimeClickListener;
import app.injection.add.coroutine.InjectionCountObserver;
import app.injection.add.coroutine.NavigateUpClickListener;
import app.injection.add.coroutine.SaveResultObserver;
import app.injection.add.row.InjectionTimeAdapter;
import app.injection.add.row.InjectionTimeListener;
import app.format.PickerFactory;
import app.format.SpacingItemDecoration;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.injection.Injection;
import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddInjectionFragment extends BaseInjectionFragment implements InjectionTimeListener {

  // region Constants

  public static final int DEFAULT_POSITION = 0;

  // endregion Constants

  // region Variables

  public final Lazy viewModel;
  /**
   * Parses AddInjectionFragmentArgs from the fragment's arguments on the first getArgs call;
   * reading it before arguments are set throws through AddInjectionArgumentsProvider.
   */
  public final NavArgsLazy argsDelegate;

  /**
   * One adapter lives for the whole life of the fragment, and the form's rows are drawn from its
   * items list, which this class edits directly.
   */
  public final InjectionTimeAdapter adapter;

  // endregion Variables

  public AddInjectionFragment() {
    // The store provider resolves to this fragment's own ViewModelStore, so the view model and its
    // saved state follow this fragment rather than the activity; the null factory producer leaves
    // the fragment's default factory in use.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(AddInjectionViewModel.class),
        new AddInjectionViewModelStoreProvider(new AddInjectionFragmentProvider(this)), null);
    this.argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AddInjectionFragmentArgs.class),
        new AddInjectionArgumentsProvider(this));
    // Passing this as the InjectionTimeListener is what routes row edits and deletions back to
    // onTimeChanged and onTimeDelete.
    this.adapter = new InjectionTimeAdapter(this);
  }

  public final AddInjectionFragmentArgs getArgs() {
    return (AddInjectionFragmentArgs) argsDelegate.getValue();
  }

  public final AddInjectionViewModel getViewModel() {
    return (AddInjectionViewModel) viewModel.getValue();
  }

  @Override
  public void setupViews() {
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    RecyclerView recyclerView = ((ButtonFormBinding) viewBinding).recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "");
    Context context = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    CoroutineUtils.setupRecyclerView(recyclerView, context);
    // Declares that row changes never resize the RecyclerView itself, so it can skip a full layout
    // pass when items are updated.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(this.adapter);
    Context decorationContext = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
    recyclerView.addItemDecoration(new SpacingItemDecoration(decorationContext, true));

    viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    // Deleting is only offered when an existing injection is edited
    ((ButtonFormBinding) viewBinding).toolbar.getMenu().findItem(R.id.delete)
        .setVisible(this.getArgs().injection != null);
    Injection injection = this.getArgs().injection;
    // Null means no injection was passed, which selects the single default row below; Unit marks
    // that the edited injection filled the form.
    Unit filled;
    if (injection == null) {
      filled = null;
    } else {
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ButtonFormBinding) viewBinding).inputField.setText(injection.vaccineName);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The count shown comes from the saved state, so the edited injection seeds it once.
      if (this.getViewModel().savedStateHandle.get("total_inject_time_seeded") == null) {
        this.getViewModel().savedStateHandle.set("total_inject_time", injection.totalInjection);
        this.getViewModel().savedStateHandle.set("total_inject_time_seeded", Boolean.TRUE);
      }
      InjectionTimeAdapter timeAdapter = this.adapter;
      List<InjectionTime> injectTimes = injection.injectTimes;
      Objects.requireNonNull(timeAdapter);
      Intrinsics.checkNotNullParameter(injectTimes, "data");
      List<InjectionTime> items = timeAdapter.items;
      // The contents are replaced rather than the list object, so the adapter keeps reading the
      // same list that onTimeChanged and onTimeDelete edit.
      items.clear();
      items.addAll(injectTimes);
      timeAdapter.notifyDataSetChanged();
      filled = Unit.INSTANCE;
    }

    if (filled == null) {
      // A new injection starts with one empty time row
      InjectionTimeAdapter timeAdapter = this.adapter;
      // A time of 0 is what onTimeChanged treats as no date yet, so the picker for this row
      // preselects the current time.
      List defaultTimes = CollectionsKt.listOf(new InjectionTime(0L, false, 3));
      Objects.requireNonNull(timeAdapter);
      Intrinsics.checkNotNullParameter(defaultTimes, "data");
      List items = timeAdapter.items;
      items.clear();
      items.addAll(defaultTimes);
      timeAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment framework adds the returned root to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_add_injection, container, false);
    // missingId is advanced before each lookup, so when any findViewById returns null the
    // exception names the view being sought; for example, a layout without tv_note fails with the
    // resource name of tv_note.
    int missingId = R.id.action_bar;
    Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
    if (toolbar != null) {
      missingId = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
      if (appBar != null) {
        missingId = R.id.btn_add;
        Button addButton = (Button) view.findViewById(R.id.btn_add);
        if (addButton != null) {
          missingId = R.id.btn_add_time;
          Button addTimeButton = (Button) view.findViewById(R.id.btn_add_time);
          if (addTimeButton != null) {
            missingId = R.id.btn_subtract;
            Button subtractButton = (Button) view.findViewById(R.id.btn_subtract);
            if (subtractButton != null) {
              missingId = R.id.input_name;
              TextInputEditText nameInput = (TextInputEditText) view.findViewById(R.id.input_name);
              if (nameInput != null) {
                missingId = R.id.layout_name;
                TextInputLayout nameLayout = (TextInputLayout) view.findViewById(R.id.layout_name);
                if (nameLayout != null) {
                  missingId = R.id.recycler_view;
                  RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                  if (recyclerView != null) {
                    missingId = R.id.tv_dose;
                    TextView doseText = (TextView) view.findViewById(R.id.tv_dose);
                    if (doseText != null) {
                      missingId = R.id.tv_note;
                      TextView noteText = (TextView) view.findViewById(R.id.tv_note);
                      if (noteText != null) {
                        missingId = R.id.tv_number;
                        TextView numberText = (TextView) view.findViewById(R.id.tv_number);
                        if (numberText != null) {
                          missingId = R.id.tv_time;
                          TextView timeText = (TextView) view.findViewById(R.id.tv_time);
                          if (timeText != null) {
                            // The root view is cast to ConstraintLayout, so a different root type
                            // in fragment_add_injection fails here with ClassCastException.
                            ButtonFormBinding formBinding = new ButtonFormBinding((ConstraintLayout) view,
                                toolbar, appBar, addButton, addTimeButton, subtractButton, nameInput,
                                nameLayout, recyclerView, doseText, noteText, numberText, timeText);
                            Intrinsics.checkNotNullExpressionValue(formBinding, "inflate(inflater, container, false)");
                            return formBinding;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setupObservers() {
    // Both observers use the view lifecycle, so they are removed when the view is destroyed, and a
    // recreated view does not stack duplicate observers on the view model's streams.
    this.getViewModel().totalInjectTime.observe(this.getViewLifecycleOwner(), new InjectionCountObserver(this));
    this.getViewModel().saved.observe(this.getViewLifecycleOwner(), new SaveResultObserver(this));
  }

  @Override
  public void setupListeners() {
    // Each listener object is handed this fragment rather than a view, and the binding is re-read
    // and null-checked before every assignment.
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((ButtonFormBinding) viewBinding).toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
    viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((ButtonFormBinding) viewBinding).secondButton.setOnClickListener(new AddTimeClickListener(this));
    viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((ButtonFormBinding) viewBinding).toolbar.setOnMenuItemClickListener(new AddInjectionMenuListener(this));
    viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((ButtonFormBinding) viewBinding).firstButton.setOnClickListener(new IncrementTimeClickListener(this));
    viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((ButtonFormBinding) viewBinding).thirdButton.setOnClickListener(new DecrementTimeClickListener(this));
  }

  @Override
  public void onTimeChanged(int position, long time) {
    // A row time of 0 or less has no date yet, so the picker preselects the present moment;
    // otherwise it opens on the row's own date.
    long selection = time <= 0L ? Calendar.getInstance().getTimeInMillis() : time;

    // Puts the picked date into the row unless another row already has it
    final class DatePickerCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        return invoke(((Number) o).longValue());
      }

      public final Unit invoke(final long timeInMillis) {
        // The scan covers every row, including the one at position, so re-picking the exact
        // millisecond a row already holds shows the message and changes nothing.
        List<InjectionTime> items = AddInjectionFragment.this.adapter.items;
        boolean alreadySelected = false;
        Iterator<InjectionTime> iterator = items.iterator();

        while (iterator.hasNext()) {
          if (iterator.next().time == timeInMillis) {
            alreadySelected = true;
            break;
          }
        }

        if (!alreadySelected) {
          InjectionTimeAdapter timeAdapter = AddInjectionFragment.this.adapter;
          Objects.requireNonNull(timeAdapter);
          // The list may have changed since the picker opened, so a position no longer in range,
          // such as 2 in a list that now holds two rows, is ignored rather than thrown on.
          if (position >= 0 && position <= timeAdapter.items.size() - 1) {
            timeAdapter.items.set(position, new InjectionTime(timeInMillis, false, 2));
            // Only the one changed row is rebound.
            timeAdapter.notifyItemRangeChanged(position, 1, null);
          }
        } else {
          Fragment fragment = AddInjectionFragment.this;
          String message = fragment.getString(R.string.time_already_selected);
          Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.time_already_selected)");
          CoroutineUtils.showMessage(fragment, message);
        }

        return Unit.INSTANCE;
      }

      DatePickerCallback() {
        super(1);
      }
    }

    String title = this.getString(R.string.choose_date);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.choose_date)");
    // Passes now as the lower bound and now plus maxRange as the upper bound to the picker
    // factory.
    long minDate = System.currentTimeMillis();
    long maxRange = 62208000000L; // 720 days
    Function1 callback = new DatePickerCallback();
    // The picker is shown in the child fragment manager under the tag MaterialDatePicker, and its
    // callback runs the duplicate check above on the chosen value.
    PickerFactory.createDatePicker(title, selection, minDate, maxRange + System.currentTimeMillis(), callback)
        .show(this.getChildFragmentManager(), "MaterialDatePicker");
  }

  @Override
  public void onTimeDelete(int position) {
    InjectionTimeAdapter timeAdapter = this.adapter;
    Objects.requireNonNull(timeAdapter);
    // Out-of-range positions are ignored. A valid removal notifies just that index, so with three
    // rows, deleting position 1 lets RecyclerView move the old row 2 into slot 1.
    if (position >= 0 && position <= timeAdapter.items.size() - 1) {
      timeAdapter.items.remove(position);
      timeAdapter.notifyItemRangeRemoved(position, 1);
    }
  }
}
