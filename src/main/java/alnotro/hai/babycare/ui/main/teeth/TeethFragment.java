/*
 * Shows a picture of baby teeth above a list of tooth entries for one child. The navigation
 * arguments supply the child, whose date of birth is passed to the adapter. The view model's teeth
 * data is observed through TeethListObserver. Each row's date and delete actions go to two
 * TeethRowCallback instances. The arguments, the view model and the adapter are all lazy and are
 * built on first access, so the arguments bundle must be present before setupViews reads the
 * adapter.
 */
package alnotro.hai.babycare.ui.main.teeth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.tracker.model.Teeth;
import app.databinding.ImageListBinding;
import app.format.SpacingItemDecoration;
import app.ui.food.statistic.CoroutineUtils;
import app.teeth.TeethAdapter;
import app.teeth.TeethBackClickListener;
import app.teeth.TeethFragmentArgs;
import app.teeth.TeethHiltBaseFragment;
import app.teeth.TeethListObserver;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import alnotro.hai.babycare.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class TeethFragment extends TeethHiltBaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_TRIGGER = 0;

    /**
     * Builds TeethFragmentArgs from the fragment's arguments bundle on first getValue. If the
     * fragment has no arguments, it throws IllegalStateException naming the fragment instead of
     * returning empty args.
     */
    public final NavArgsLazy babyModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TeethFragmentArgs.class), new Function0() {
                @Override
                public Object invoke() {
                    Bundle arguments = TeethFragment.this.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + TeethFragment.this + " has null arguments");
                    } else {
                        return arguments;
                    }
                }
            }
    );

    /**
     * Scoped to this fragment's own ViewModelStore, so the view model lives as long as this
     * fragment rather than the activity. The null factory producer leaves creation to the library
     * default.
     */
    public final Lazy teethViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TeethViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) TeethFragment.this;
                    ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                    return viewModelStore;
                }
            },
            null);

    /**
     * The numbers select the branch in TeethRowCallback.invoke: 1 opens the date picker for a row,
     * and 0 opens the delete confirmation.
     */
    public final Function1<Teeth, Unit> onDateClick = new TeethRowCallback(1, this);
    public final Function1<Teeth, Unit> onDeleteClick = new TeethRowCallback(0, this);

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the adapter must only be read from one thread.
     * On first access it reads babyModel, which throws if the arguments are null.
     */
    public final Lazy adapter = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public Object invoke() {
            return new TeethAdapter(TeethFragment.this.onDateClick,
                    TeethFragment.this.onDeleteClick,
                    ((TeethFragmentArgs) babyModel.getValue()).currentChild.dateOfBirth);
        }
    });


    @Override
    public void setupViews() {
        // Coil loads the drawable asynchronously into the ImageView and crossfades it in once the
        // request finishes.
        ImageView imageView = ((ImageListBinding) binding).imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTeeth");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Integer valueOf = R.drawable.image_baby_teeth;
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(valueOf);
        builder.target(imageView);
        builder.crossfade(true);
        imageLoader.enqueue(builder.build());
        RecyclerView recyclerView = ((ImageListBinding) binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        Context context3 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        CoroutineUtils.setupRecyclerView(recyclerView, context3);
        // This is the first adapter access, which creates it using the callbacks and the child's
        // date of birth.
        recyclerView.setAdapter((TeethAdapter) adapter.getValue());
        Context context4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
        // addItemDecoration adds to any decorations already on this RecyclerView, so calling it
        // again on the same view would stack the spacing.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context4, false);
        recyclerView.addItemDecoration(spacingItemDecoration);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_teeth, container, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.action_bar;
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
        if (toolbar != null) {
            missingId = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
            if (appBar != null) {
                missingId = R.id.iv_teeth;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_teeth);
                if (imageView != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        // The root view is cast to CoordinatorLayout, so the layout root must be
                        // one.
                        ImageListBinding binding = new ImageListBinding((CoordinatorLayout) view, toolbar, appBar, imageView, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                        return binding;
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId then names the first view that was
        // not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupObservers() {
        TeethListObserver observer = new TeethListObserver(this);
        ((TeethViewModel) teethViewModel.getValue()).getTeeth().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void setupListeners() {
        ((ImageListBinding) binding).toolbar.setNavigationOnClickListener(new TeethBackClickListener(this));
    }
}
