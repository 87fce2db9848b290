/*
 * Base for the feeding pages that enter or edit one Food entry. The arguments come from
 * FeedingFragmentArgs. The picked date and time live in a BaseFeedingViewModel scoped to this
 * page, while the insert, delete and refresh events come from a FeedingViewModel held two
 * fragments up, where the hosting screen and its pages share it. setupObservers turns those events
 * into saving, a confirm-then-delete dialog and a pop back to home, and passes time changes to
 * onTimeChanged; each subclass supplies the entered Food through getFood.
 */
package feeding.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;

import app.base.BaseViewBindingFragment;
import app.event.EventObserver;
import app.format.DeleteClickListener;
import app.format.NoOpClickListener;
import app.format.PickerFactory;
import app.ui.food.statistic.CoroutineUtils;
import app.ui.home.feeding.FeedingFragmentArgs;
import app.ui.home.feeding.InsertFoodAction;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Food;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;

public abstract class FeedingBaseFragment<V extends ViewBinding> extends BaseViewBindingFragment<V> {
    /**
     * Reads the arguments on the first getArgs call; ArgumentsProvider throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    public final NavArgsLazy argsLazy$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FeedingFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * The store comes from this fragment itself (provider id 1 around FragmentProvider), so each
     * page keeps its own date and time.
     */
    public final Lazy baseViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BaseFeedingViewModel.class), new ViewModelStoreProvider(1, new FragmentProvider(this)), null);
    public final Lazy feedingViewModel$delegate;
    public static final int DEFAULT_ID = 0;

    public FeedingBaseFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // The store comes from the grandparent (provider id 0 around ParentFragmentProvider);
        // because the lazy is resolved on the first getFeedingViewModel call, that call must come
        // after attach.
        this.feedingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedingViewModel.class), new ViewModelStoreProvider(0, parentFragmentProvider), null);
    }

    public final void showDatePicker() {
        AppUtils.hideKeyboard(this);
        Calendar savedCalendar = getBaseViewModel().getSavedCalendar();
        // The picker opens on the saved date and allows a range from now minus 31,536,000,000 ms,
        // that is 365 × 86,400,000 ms, up to now, so no future day can be picked; the chosen value
        // goes through DateSelectedHandler to updateDate.
        String string = getString(R.string.choose_date);
        // earliest selectable date is one year back
        PickerFactory.createDatePicker(string, savedCalendar.getTimeInMillis(), System.currentTimeMillis() - 31536000000L,
                System.currentTimeMillis(), new DateSelectedHandler(this)).show(getChildFragmentManager(), "MaterialDatePicker");
    }

    public final void showTimePicker() {
        AppUtils.hideKeyboard(this);
        Calendar savedCalendar = getBaseViewModel().getSavedCalendar();
        String string = getString(R.string.select_time);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the clock opens on the saved
        // time, for example 14 and 5 for 14:05; the pick goes through TimeSelectedHandler to
        // updateTimeOfDay. Both pickers use the same fragment tag.
        PickerFactory.createTimePicker(string, savedCalendar.get(11), savedCalendar.get(12), new TimeSelectedHandler(this))
                .show(getChildFragmentManager(), "MaterialDatePicker");
    }

    /**
     * Called by SaveFoodHandler, twice for each valid save; it must return a non-null Food with a
     * non-null name.
     */
    public abstract Food getFood();

    /**
     * Receives each value of the base view model's timeLiveData through TimeObserver.
     */
    public abstract void onTimeChanged(long j);

    @Override
    public void setupObservers() {
        // All four observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed and are added again for the next view.
        getFeedingViewModel().insertEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new SaveFoodHandler(this)));
        getFeedingViewModel().deleteEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new DeleteConfirmHandler(this)));
        // Unlike the two observers above, refreshEvent is observed without EventObserver, so
        // HomeNavObserver runs for each value it receives.
        getFeedingViewModel().refreshEvent.observe(getViewLifecycleOwner(), new HomeNavObserver(this));
        getBaseViewModel().timeLiveData.observe(getViewLifecycleOwner(), new TimeObserver(this));
    }

    @Override
    public void setupViews() {
        Food food = getArgs().food;
        // Only an existing entry seeds the time, and only once, so a time picked since is kept;
        // for a new entry the view model keeps its own time.
        if (food != null && getBaseViewModel().savedStateHandle.get("time_seeded") == null) {
            getBaseViewModel().setTimeMillis(food.time);
            getBaseViewModel().savedStateHandle.set("time_seeded", Boolean.TRUE);
        }
    }

    public final FeedingFragmentArgs getArgs() {
        return (FeedingFragmentArgs) this.argsLazy$delegate.getValue();
    }

    public final FeedingViewModel getFeedingViewModel() {
        return (FeedingViewModel) this.feedingViewModel$delegate.getValue();
    }

    public final BaseFeedingViewModel getBaseViewModel() {
        return (BaseFeedingViewModel) this.baseViewModel$delegate.getValue();
    }

    /**
     * Asks for confirmation first; only OK runs DeleteFoodConfirmedAction, which deletes the food
     * from the arguments.
     */
    static final class DeleteConfirmHandler extends Lambda implements Function1 {
        final FeedingBaseFragment<?> fragment;

        DeleteConfirmHandler(FeedingBaseFragment<?> feedingBaseFragment) {
            super(1);
            this.fragment = feedingBaseFragment;
        }

        @Override
        public Object invoke(Object o) {
            FeedingBaseFragment<?> feedingBaseFragment = this.fragment;
            // requireContext throws IllegalStateException if the page is no longer attached when
            // the delete event arrives.
            Context requireContext = feedingBaseFragment.requireContext();
            DeleteFoodConfirmedAction onDelete = new DeleteFoodConfirmedAction(feedingBaseFragment);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext);
            builder.setTitle(R.string.deleted);
            String message = requireContext.getString(R.string.do_you_want_delete);
            builder.setMessage(message);
            builder.setPositiveButton(requireContext.getString(R.string.ok), new DeleteClickListener(onDelete));
            // Cancel closes the dialog and does nothing else.
            builder.setNegativeButton(requireContext.getString(R.string.cancel), NoOpClickListener.INSTANCE);
            Dialog dialog = builder.create();
            dialog.show();
            return Unit.INSTANCE;
        }
    }

    static final class DateSelectedHandler extends Lambda implements Function1 {
        final FeedingBaseFragment<?> fragment;

        DateSelectedHandler(FeedingBaseFragment<?> feedingBaseFragment) {
            super(1);
            this.fragment = feedingBaseFragment;
        }

        @Override
        public Object invoke(Object o) {
            // The picker delivers the chosen date as a Number of milliseconds.
            long j = ((Number) o).longValue();
            this.fragment.getBaseViewModel().updateDate(j);
            return Unit.INSTANCE;
        }
    }

    static final class SaveFoodHandler extends Lambda implements Function1 {
        final FeedingBaseFragment<?> fragment;

        SaveFoodHandler(FeedingBaseFragment<?> feedingBaseFragment) {
            super(1);
            this.fragment = feedingBaseFragment;
        }

        @Override
        public Object invoke(Object o) {
            Food food = this.fragment.getFood();
            // only a named food with a positive amount is saved
            int i = 1;
            // For example, the name "Milk" with an amount of 120 passes; an empty name or an
            // amount of 0 or less shows the please_fill_before_save toast and saves nothing.
            if ((food.name.length() <= 0) || food.amount <= 0) {
                i = 0;
            }
            if (i != 0) {
                FeedingViewModel model = this.fragment.getFeedingViewModel();
                // getFood is asked again here rather than reusing the checked value, so the saved
                // fields are the ones the subclass returns on this second call.
                Food current = this.fragment.getFood();
                long timeInMillis = this.fragment.getBaseViewModel().getSavedCalendar().getTimeInMillis();
                // the entered food with the selected time
                Food updated = new Food(current.id, timeInMillis, current.type, current.name, current.amount, current.unit, current.note);
                // InsertFoodAction runs in the view model's scope, so saving is not tied to this
                // page's view.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new InsertFoodAction(model, updated, null), 3, null);
            } else {
                FeedingBaseFragment<?> feedingBaseFragment = this.fragment;
                String string = feedingBaseFragment.getString(R.string.please_fill_before_save);
                CoroutineUtils.showToast(feedingBaseFragment, string);
            }
            return Unit.INSTANCE;
        }
    }

    static final class TimeSelectedHandler extends Lambda implements Function2 {
        final FeedingBaseFragment<?> fragment;

        TimeSelectedHandler(FeedingBaseFragment<?> feedingBaseFragment) {
            super(2);
            this.fragment = feedingBaseFragment;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Both values arrive as Numbers and go to updateTimeOfDay unchanged, in the order the
            // picker gives them.
            int i = ((Number) o).intValue();
            int i2 = ((Number) o1).intValue();
            this.fragment.getBaseViewModel().updateTimeOfDay(i, i2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy; a fragment created without arguments fails
     * here instead of with a null bundle later.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(this.fragment);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }

    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    static final class ParentFragmentProvider extends Lambda implements Function0 {
        final FeedingBaseFragment<?> fragment;

        ParentFragmentProvider(FeedingBaseFragment<?> feedingBaseFragment) {
            super(0);
            this.fragment = feedingBaseFragment;
        }

        @Override
        public Object invoke() {
            // Two steps up from a page hosted in a NavHostFragment reach the fragment that holds
            // that host; either step throws IllegalStateException if a parent is missing.
            Fragment requireParentFragment = this.fragment.requireParentFragment().requireParentFragment();
            return requireParentFragment;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final int id;
        public final Object ownerProducer;

        public ViewModelStoreProvider(int i, Object obj) {
            super(0);
            this.id = i;
            this.ownerProducer = obj;
        }

        @Override
        public final Object invoke() {
            // One class serves both view model stores; the id only tells them apart, both cases
            // return the owner's store, and any other id throws NullPointerException through throw
            // null.
            switch (this.id) {
                case 0:
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.ownerProducer).invoke()).getViewModelStore();
                    return viewModelStore;
                case 1:
                    ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((Function0) this.ownerProducer).invoke()).getViewModelStore();
                    return viewModelStore2;
                default:
                    throw null;
            }
        }
    }
}
