/*
 * Runs a breast-feeding form that either times a new session with live left and right counters or
 * shows a stored record passed in the navigation arguments. The arguments' breast field decides
 * throughout which mode is active: null means a new record, anything else means an existing one.
 * The fragment overrides the base class hooks for binding, view filling, observing and listeners.
 * Timing state lives in an activity-scoped BreastViewModel that mirrors a counting service. Save
 * and delete requests arrive as one-shot events on a FeedingViewModel taken from the grandparent
 * fragment. A navigateHome event pops the back stack to the home destination.
 */
package alnotro.hai.babycare.ui.main.home.feeding.breast;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionFormBinding;
import app.tracker.model.VolumeUnit;
import app.format.DeleteClickListener;
import app.format.NoOpClickListener;
import app.format.PickerFactory;
import app.ui.home.feeding.FeedingFragmentArgs;
import app.babycare.android.ui.main.home.feeding.breast.BaseBreastFragment;
import app.babycare.android.ui.main.home.feeding.breast.CombinedTimeObserver;
import app.ui.home.feeding.breast.DateSelectedCallback;
import app.ui.home.feeding.breast.DeleteCallback;
import app.babycare.android.ui.main.home.feeding.breast.LeftRunningObserver;
import app.babycare.android.ui.main.home.feeding.breast.LeftSecondsObserver;
import app.babycare.android.ui.main.home.feeding.breast.RightRunningObserver;
import app.babycare.android.ui.main.home.feeding.breast.RightSecondsObserver;
import app.ui.home.feeding.breast.SaveBreastAction;
import app.babycare.android.ui.main.home.feeding.breast.TimeObserver;
import app.ui.home.feeding.breast.TimeSelectedCallback;
import app.ui.food.statistic.CoroutineUtils;
import app.event.EventObserver;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.Navigation;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

public final class BreastFragment extends BaseBreastFragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Arguments are read lazily on the first getArgs call. Reading them while the fragment has no
     * arguments throws IllegalStateException naming the fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FeedingFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    /**
     * Resolved on first use against the grandparent fragment's ViewModelStore. It is therefore the
     * same instance for every fragment that resolves FeedingViewModel from that store.
     */
    public final Lazy feedingViewModel;
    /**
     * Resolved against the activity's store and default factory. The timer state therefore
     * outlives this fragment and is shared with any other fragment of the activity using that
     * store.
     */
    public final Lazy breastViewModel;

    @Override
    public void updateViews() {
        ((ActionFormBinding) binding).primaryFab.setEnabled(getArgs().breast == null);
        Button secondaryFab = ((ActionFormBinding) binding).secondaryFab;
        // The secondary FAB follows the primary one's enabled state, so both sides are always
        // switched together.
        secondaryFab.setEnabled(((ActionFormBinding) binding).primaryFab.isEnabled());
        Breast breast = getArgs().breast;
        // Acts as a marker: it is Unit when a stored record filled the form and null when the form
        // is for a new record.
        Unit shown;
        // For a stored record, seconds become milliseconds for formatTime. For example, left 90 s
        // and right 30 s show as 90,000 and 30,000 ms, and the total shows as 120,000 ms. An
        // amount of 0 shows as the text 0.
        if (breast == null) {
            shown = null;
        } else {
            ((ActionFormBinding) binding).textTwo.setText(CoroutineUtils.formatTime(breast.leftTimeInSeconds * 1000L));
            ((ActionFormBinding) binding).textThree.setText(CoroutineUtils.formatTime(breast.rightTimeInSeconds * 1000L));
            ((ActionFormBinding) binding).textFive.setText(
                    CoroutineUtils.formatTime((breast.leftTimeInSeconds + breast.rightTimeInSeconds) * 1000L));
            ((ActionFormBinding) binding).firstInput.setText(breast.note);
            ((ActionFormBinding) binding).secondInput.setText(String.valueOf(breast.amount));
            // The view model's time starts at the stored record time, so a save keeps that time
            // unless it is changed afterwards.
            getBreastViewModel().setTimeMillis(breast.time);
            shown = Unit.INSTANCE;
        }
        // A new record starts at the current time
        if (shown == null) {
            getBreastViewModel().setTimeMillis(System.currentTimeMillis());
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container. The returned binding's root is this
        // inflated ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_breast, container, false);
        // missingId always holds the id being looked up, and each id is set before its
        // findViewById. When a lookup returns null, the exception therefore names that exact view.
        int missingId = R.id.fab_left;
        ExtendedFloatingActionButton fabLeft = (ExtendedFloatingActionButton) view.findViewById(R.id.fab_left);
        if (fabLeft != null) {
            missingId = R.id.fab_right;
            ExtendedFloatingActionButton fabRight = (ExtendedFloatingActionButton) view.findViewById(R.id.fab_right);
            if (fabRight != null) {
                missingId = R.id.input;
                TextInputEditText input = (TextInputEditText) view.findViewById(R.id.input);
                if (input != null) {
                    missingId = R.id.input_amount;
                    TextInputEditText inputAmount = (TextInputEditText) view.findViewById(R.id.input_amount);
                    if (inputAmount != null) {
                        missingId = R.id.layout_amount;
                        TextInputLayout layoutAmount = (TextInputLayout) view.findViewById(R.id.layout_amount);
                        if (layoutAmount != null) {
                            missingId = R.id.layout_note;
                            TextInputLayout layoutNote = (TextInputLayout) view.findViewById(R.id.layout_note);
                            if (layoutNote != null) {
                                missingId = R.id.tv_date;
                                TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                                if (tvDate != null) {
                                    missingId = R.id.tv_left;
                                    TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                                    if (tvLeft != null) {
                                        missingId = R.id.tv_right;
                                        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                                        if (tvRight != null) {
                                            missingId = R.id.tv_time;
                                            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                            if (tvTime != null) {
                                                missingId = R.id.tv_total_time;
                                                TextView tvTotalTime = (TextView) view.findViewById(R.id.tv_total_time);
                                                if (tvTotalTime != null) {
                                                    // Reached only when all eleven views were found. A
                                                    // layout lacking any one of them never yields a
                                                    // binding.
                                                    return new ActionFormBinding((ConstraintLayout) view, fabLeft,
                                                            fabRight, input, inputAmount, layoutAmount, layoutNote,
                                                            tvDate, tvLeft, tvRight, tvTime, tvTotalTime);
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
        // Turns the last id tried into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeViewModel() {
        // Live counters only drive a new record
        if (getArgs().breast == null) {
            // Each observer is bound to the view lifecycle. It is removed when the view is
            // destroyed and added again in full when the view is recreated.
            getBreastViewModel().leftSeconds.observe(getViewLifecycleOwner(), new LeftSecondsObserver(this));
            getBreastViewModel().rightSeconds.observe(getViewLifecycleOwner(), new RightSecondsObserver(this));
            getBreastViewModel().isLeftRunning.observe(getViewLifecycleOwner(), new LeftRunningObserver(this));
            getBreastViewModel().isRightRunning.observe(getViewLifecycleOwner(), new RightRunningObserver(this));
            getBreastViewModel().combinedTime.observe(getViewLifecycleOwner(), new CombinedTimeObserver(this));
        }
        ((FeedingViewModel) feedingViewModel.getValue()).insertEvent
                .observe(getViewLifecycleOwner(), new EventObserver<>((Unit it) -> {
                    // An id of 0 marks a new record, while an existing record keeps its own id.
                    Breast argBreast = getArgs().breast;
                    long id = argBreast == null ? 0L : argBreast.id;
                    // The saved calendar holds the time set in updateViews or any time chosen
                    // since then.
                    long timeInMillis = getBreastViewModel().getSavedCalendar().getTimeInMillis();
                    // Times stored on an edited record win over the live counters
                    Breast leftBreast = getArgs().breast;
                    Integer argLeft;
                    if (leftBreast == null) {
                        argLeft = null;
                    } else {
                        argLeft = leftBreast.leftTimeInSeconds;
                    }
                    int leftSeconds;
                    if (argLeft == null) {
                        Long counted = getBreastViewModel().leftSeconds.getValue();
                        // The counter value is divided by 1000 and cut to whole seconds, so
                        // 125,900 saves as 125. A counter that never emitted counts as 0.
                        leftSeconds = (int) ((counted == null ? 0L : counted) / 1000L);
                    } else {
                        leftSeconds = argLeft;
                    }
                    Breast rightBreast = getArgs().breast;
                    Integer argRight;
                    if (rightBreast == null) {
                        argRight = null;
                    } else {
                        argRight = rightBreast.rightTimeInSeconds;
                    }
                    int rightSeconds;
                    if (argRight == null) {
                        Long counted = getBreastViewModel().rightSeconds.getValue();
                        // Same rule as the left side: stored seconds first, otherwise the live
                        // counter divided by 1000, or 0 when empty.
                        rightSeconds = (int) ((counted == null ? 0L : counted) / 1000L);
                    } else {
                        rightSeconds = argRight;
                    }
                    int amount;
                    // An empty amount, or one that is no int such as a number past its range, saves
                    // as 0.
                    Integer parsedAmount = StringsKt.toIntOrNull(String.valueOf(((ActionFormBinding) binding).secondInput.getText()));
                    amount = parsedAmount == null ? 0 : parsedAmount;
                    // The unit is always VolumeUnit.MIL for this form, whatever the amount field
                    // holds.
                    VolumeUnit unit = VolumeUnit.MIL;
                    // The note is trimmed of leading and trailing whitespace, so a note of only
                    // spaces saves as empty text.
                    String note = StringsKt.trim(
                            (CharSequence) String.valueOf(((ActionFormBinding) binding).firstInput.getText())).toString();
                    Breast breast = new Breast(id, timeInMillis, leftSeconds, rightSeconds, amount, unit, note);
                    // A record with both sides at 0 s is refused with a toast. Pressing save after
                    // only 800 counted on each side is refused too, because 800 / 1000 is 0.
                    if (breast.leftTimeInSeconds > 0 || breast.rightTimeInSeconds > 0) {
                        BreastViewModel model = getBreastViewModel();
                        // The save runs in the view model's scope rather than the fragment's.
                        // Leaving this view does not cancel a save in progress.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new SaveBreastAction(model, breast, null), 3, null);
                        // Only a new record used the live counters, so only then is the service
                        // told to stop. When no service is held, this step is skipped.
                        if (getArgs().breast == null) {
                            CountingService service = getBreastViewModel().countingService;
                            if (service != null) {
                                service.stopCounting();
                            }
                        }
                    } else {
                        String message = getString(R.string.please_start_time_to_breast);
                        CoroutineUtils.showToast(this, message);
                    }
                    return Unit.INSTANCE;
                }));
        ((FeedingViewModel) feedingViewModel.getValue()).deleteEvent
                .observe(getViewLifecycleOwner(), new EventObserver<>((Unit it) -> {
                    // Deletion needs confirmation: only the positive button runs DeleteCallback,
                    // and the negative button closes the dialog with no action.
                    Context context = requireContext();
                    DeleteCallback onDelete = new DeleteCallback(this);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(R.string.deleted);
                    String message = context.getString(R.string.do_you_want_delete);
                    builder.setMessage(message);
                    builder.setPositiveButton(context.getString(R.string.ok), new DeleteClickListener(onDelete));
                    builder.setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE);
                    Dialog dialog = builder.create();
                    dialog.show();
                    return Unit.INSTANCE;
                }));
        // Observed for new and existing records alike, unlike the live counters above.
        getBreastViewModel().timeLiveData.observe(getViewLifecycleOwner(), new TimeObserver(this));
        getBreastViewModel().navigateHome.observe(getViewLifecycleOwner(), new EventObserver<>((Unit it) -> {
            FragmentActivity activity = requireActivity();
            // popBackStack with inclusive set to false removes every destination above
            // homeFragment and leaves home on top.
            Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false);
            return Unit.INSTANCE;
        }));
    }

    /**
     * The fragment handles all four clicks itself and tells them apart by view id in onClick.
     */
    @Override
    public void setupListeners() {
        ((ActionFormBinding) binding).primaryFab.setOnClickListener(this);
        ((ActionFormBinding) binding).secondaryFab.setOnClickListener(this);
        ((ActionFormBinding) binding).textOne.setOnClickListener(this);
        ((ActionFormBinding) binding).textFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The primary FAB toggles the left side (true) and the secondary FAB the right side
        // (false). The date and time texts open pickers and return before any toggle.
        int id = v.getId();
        BreastViewModel model;
        boolean isLeft;
        if (id == ((ActionFormBinding) binding).primaryFab.getId()) {
            model = getBreastViewModel();
            isLeft = true;
        } else {
            if (id != ((ActionFormBinding) binding).secondaryFab.getId()) {
                if (id == ((ActionFormBinding) binding).textOne.getId()) {
                    AppUtils.hideKeyboard(this);
                    // The date picker opens on the saved date. Its lower bound is 31,536,000,000
                    // ms, which is 365 × 86,400,000 ms, before the moment of the click.
                    Calendar calendar = getBreastViewModel().getSavedCalendar();
                    String title = getString(R.string.choose_date);
                    // Dates up to one year back can be picked
                    PickerFactory.createDatePicker(title, calendar.getTimeInMillis(),
                            System.currentTimeMillis() - 31536000000L, System.currentTimeMillis(),
                            new DateSelectedCallback(this))
                            .show(getChildFragmentManager(), "MaterialDatePicker");
                    return;
                }
                if (id == ((ActionFormBinding) binding).textFour.getId()) {
                    AppUtils.hideKeyboard(this);
                    Calendar calendar = getBreastViewModel().getSavedCalendar();
                    String title = getString(R.string.select_time);
                    // The time picker opens on the saved hour (24-hour form) and minute.
                    PickerFactory.createTimePicker(title, calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE), new TimeSelectedCallback(this))
                            .show(getChildFragmentManager(), "MaterialDatePicker");
                }
                // Clicks from any other view end here and do nothing.
                return;
            }
            model = getBreastViewModel();
            isLeft = false;
        }
        // The view model decides whether to start or stop from the service's current state for
        // that side.
        model.toggleCounting(isLeft);
    }

    public BreastFragment() {
        // The feeding view model is shared with the grandparent fragment
        Function0<Fragment> ownerProducer = () -> requireParentFragment().requireParentFragment();
        // Only producers are captured here. requireParentFragment and requireActivity run on the
        // first getValue, so neither view model may be read before the fragment is attached under
        // two parent fragments.
        feedingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedingViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), null);
        breastViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BreastViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    /**
     * NavArgsLazy parses the bundle once, and later calls return the cached arguments.
     */
    public final FeedingFragmentArgs getArgs() {
        return (FeedingFragmentArgs) args.getValue();
    }

    /**
     * Creates or fetches the activity-scoped view model on the first call and returns the same
     * instance afterwards.
     */
    public final BreastViewModel getBreastViewModel() {
        return (BreastViewModel) breastViewModel.getValue();
    }
}
