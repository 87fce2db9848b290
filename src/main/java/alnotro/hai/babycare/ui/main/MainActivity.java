/*
 * Hosts the app's main navigation and ties three concerns to the activity lifecycle. setUpView
 * attaches a bottom navigation bar whose visibility follows the NavController's destination, and a
 * BottomNavAnimator slides the bar, with its state field turning repeated show or hide requests
 * into no-ops. The AppUpdateHelper asks for update info on each resume while active, registers its
 * install listener once the update flow returns success, and unregisters it on destroy. Between
 * onStart and onStop, the CountingService is bound to the BreastViewModel's connection, and its
 * last counts are copied back before unbinding.
 */
package alnotro.hai.babycare.ui.main;

import android.animation.TimeInterpolator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import app.databinding.MainNavigationBinding;
import app.format.BottomNavAnimator;
import app.review.AppUpdateHelper;
import app.review.UpdateAvailabilityListener;
import app.review.UpdateClickListener;
import app.ui.food.statistic.CoroutineUtils;
import app.ui.main.inject.BooleanConsumer;
import app.ui.main.inject.HiltBaseActivity;
import app.ui.main.inject.MainNavigationListener;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.tasks.TaskExecutors;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavDestination;

import com.google.android.play.core.tasks.Task;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends HiltBaseActivity implements NavController.OnDestinationChangedListener, BooleanConsumer {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The NavController is looked up on the first getNavController call, not at construction,
     * because Navigation.findNavController needs the nav host view, which only exists once the
     * layout is in place.
     */
    public final Lazy navHostController = CoroutineUtils.lazy(new NavControllerLookup());
    public final NavController getNavController() { return (NavController) navHostController.getValue(); }

    /**
     * This is read only through getMyAppUpdateManager, so setUpView, onResume, onActivityResult
     * and onDestroy all fail if it is still null.
     */
    public AppUpdateHelper appUpdateHelper;

    /**
     * Never returns null. If the field was never assigned,
     * Intrinsics.throwUninitializedPropertyAccessException is called, and if that returns, throw
     * null raises a NullPointerException.
     */
    public final AppUpdateHelper getMyAppUpdateManager() {
        AppUpdateHelper it = appUpdateHelper;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUpdateHelper");
        throw null;
    }

    //  Hides the bottom navigation when true, shows it otherwise
    @Override
    public void accept(boolean isValue) {
        if (isValue == true) {
            hideBottomNavigation();
        } else {
            showBottomNavigation();
        }
    }

    //  Bottom Navigation View Animator for Behavior
    public BottomNavAnimator bottomNavigationAnimationManager;


    //  Sets up the bottom navigation and the update snackbar
    @Override
    public void setUpView() {
        super.setUpView();

        //  Get the view from the Bottom Navigation Binding
        BottomNavigationView navigationView = ((MainNavigationBinding) getBinding()).bottomNav;
        Intrinsics.checkNotNullExpressionValue(navigationView, "binding.navigationView");

        //  Create the animation manager for the Bottom Navigation
        bottomNavigationAnimationManager = new BottomNavAnimator(navigationView);
        // The animator must already exist here, as onDestinationChanged, hideBottomNavigation and
        // showBottomNavigation dereference it without a null check.
        getNavController().addOnDestinationChangedListener(this);

        //  Item selection listener of the Bottom Navigation
        ((MainNavigationBinding) getBinding()).bottomNav.setOnItemSelectedListener(onItemSelectedListener);

        //  Offers to install an update once it has been downloaded
        final class ShowDownloadedSnackbar extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The helper and views are read when the callback runs, not when it is created, so
                // the snackbar uses the binding that is current at that moment.
                AppUpdateHelper updateHelper = MainActivity.this.getMyAppUpdateManager();
                FrameLayout view = ((MainNavigationBinding) MainActivity.this.getBinding()).contentFrame;
                Intrinsics.checkNotNullExpressionValue(view, "binding.container");
                BottomNavigationView anchor = ((MainNavigationBinding) MainActivity.this.getBinding()).bottomNav;
                String message = MainActivity.this.getString(R.string.app_has_been_downloaded);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.app_has_been_downloaded)");
                String action = MainActivity.this.getString(R.string.install);
                Intrinsics.checkNotNullExpressionValue(action, "getString(R.string.install)");

                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(action, "action");

                // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until its action is
                // tapped or it is dismissed; the anchor keeps it above the bottom bar.
                Snackbar snackbar = Snackbar.make(view, message, -2);
                snackbar.setAnchorView(anchor);
                snackbar.setAction(action, new UpdateClickListener(updateHelper, anchor, action));
                snackbar.show();

                return Unit.INSTANCE;
            }

            public ShowDownloadedSnackbar() {
                super(0);
            }
        }

        // A new callback is assigned on each setUpView call, replacing any earlier one on the
        // helper.
        getMyAppUpdateManager().onUpdateDownloaded = new ShowDownloadedSnackbar();
    }

    //  Overriding the binding creation
    @Override
    public ViewBinding createBinding() {
        View binding = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        FrameLayout container = (FrameLayout) binding;
        BottomNavigationView navigationView = (BottomNavigationView) binding.findViewById(R.id.navigationView);

        // A layout without the navigationView id fails here, with a message naming the missing
        // resource.
        if  (navigationView == null) {
            String resourceName = binding.getResources().getResourceName(R.id.navigationView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The inflated FrameLayout is passed twice, as the root and as the container argument.
            MainNavigationBinding value = new MainNavigationBinding((FrameLayout) binding, container, navigationView);
            Intrinsics.checkNotNullExpressionValue(value, "inflate(layoutInflater)");

            return value;
        }
    }

    //  Hiding the bottom navigation animation (state 1 is hidden)
    public final void hideBottomNavigation() {
        BottomNavAnimator animator = bottomNavigationAnimationManager;
        // State 1 means hidden, so hiding an already hidden bar starts no new animation; moving
        // between two non-top-level destinations therefore leaves the bar still.
        if (animator.currentState != 1) {
            ViewPropertyAnimator running = animator.currentAnimator;
            if (running != null) {
                // An unfinished show animation is cancelled first so it does not compete with the
                // hide; for example, if a hide arrives halfway through a show, state 2 differs
                // from 1, so the show is cancelled and the hide runs.
                running.cancel();
                animator.view.clearAnimation();
            }
            animator.currentState = 1;
            TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            // The bar slides down by actionBarHeight over 175 ms; showing slides it back to 0 over
            // 225 ms.
            animator.animateTranslationY(animator.actionBarHeight, 175L, interpolator);
        }
    }

    //  Showing the bottom navigation animation (state 2 is shown)
    public final void showBottomNavigation() {
        BottomNavAnimator animator = bottomNavigationAnimationManager;
        // As in hideBottomNavigation, state 2 (shown) makes a repeated call a no-op, and a running
        // hide is cancelled before the show starts.
        if (animator.currentState != 2) {
            ViewPropertyAnimator running = animator.currentAnimator;
            if (running != null) {
                running.cancel();
                animator.view.clearAnimation();
            }
            animator.currentState = 2;
            TimeInterpolator interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            animator.animateTranslationY(0, 225L, interpolator);
        }
    }

    //  Shows the bottom navigation on the top-level destinations and hides it on the others
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        int destinationId = destination.getId();

        // Only these three ids show the bar; any destination not listed here, including a newly
        // added top-level one, hides it.
        if (destinationId == R.id.accountFragment) {
            showBottomNavigation();
        } else if (destinationId == R.id.appFragment) {
            showBottomNavigation();
        } else if (destinationId == R.id.homeFragment) {
            showBottomNavigation();
        } else {
            hideBottomNavigation();
        }
    }

    /**
     * It is created during field initialization, so it already exists when setUpView registers it
     * on the bar.
     */
    public final NavigationBarView.OnItemSelectedListener onItemSelectedListener = new MainNavigationListener(this);

    //  Looks up the NavController of the navigation host fragment
    private final class NavControllerLookup extends Lambda implements Function0 {
        /**
         * Navigation.findNavController throws if no NavController is set on the nav_host_fragment
         * view.
         */
        @Override
        public Object invoke() { return Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment); }

        NavControllerLookup() { super(0); }
    }

    //  Binds the counting service with the connection of the breast view model
    @Override
    public void onStart() {
        super.onStart();

        BreastViewModel viewModel = (BreastViewModel) breastViewModel.getValue();
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running. A
        // bind happens on every start and is matched by the unbind in onStop when isServiceBound
        // is set.
        bindService(new Intent(this, CountingService.class), viewModel.serviceConnection, 1);
    }

    //  Keeps the last values of the counting service and unbinds it, if it is bound
    @Override
    public void onStop() {
        super.onStop();

        BreastViewModel viewModel = (BreastViewModel) breastViewModel.getValue();
        // Unbinding only when isServiceBound is true matters because unbindService throws for a
        // connection that is not bound.
        if (viewModel.isServiceBound) {
            CountingService service = viewModel.countingService;
            if (service != null) {
                // The counts and running flags are copied into the ViewModel before the connection
                // is dropped, so it holds the latest values while unbound. A null countingService
                // skips the copy, but the unbind still happens.
                viewModel.leftSeconds.setValue(service.leftSeconds.getValue());
                viewModel.rightSeconds.setValue(service.rightSeconds.getValue());
                viewModel.isLeftRunning.setValue(service.isLeftRunning.getValue());
                viewModel.isRightRunning.setValue(service.isRightRunning.getValue());
            }
            unbindService(viewModel.serviceConnection);
        }
    }


    //  Lazily obtained breast feeding view model
    public final Lazy breastViewModel;

    public MainActivity() {
        // ViewModelLazy creates the BreastViewModel on the first getValue, in onStart, from the
        // activity's ViewModelStore and default factory, so the same instance survives
        // configuration changes.
        breastViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BreastViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 126 is the request code handed to UpdateAvailabilityListener in onResume, so only
        // results of that update flow are handled here.
        if (requestCode == 126) {
            // -1 is Activity.RESULT_OK, so the install listener is registered to follow the
            // update. Any other result clears active, which stops onResume from asking for update
            // info.
            if (resultCode == -1) {
                AppUpdateHelper appHelper = getMyAppUpdateManager();
                appHelper.appUpdateManager.registerListener(appHelper.installListener);
            } else {
                AppUpdateHelper appHelper = getMyAppUpdateManager();
                appHelper.active = false;
            }
        }
    }

    //  AppUpdate Helper on activity destroy
    @Override
    public void onDestroy() {
        // This unregisters the install listener registered in onActivityResult, before
        // super.onDestroy runs.
        AppUpdateHelper appHelper = getMyAppUpdateManager();
        appHelper.appUpdateManager.unregisterListener(appHelper.installListener);
        super.onDestroy();
    }

    //  AppUpdate Helper on activity resume
    @Override
    public void onResume() {
        super.onResume();

        AppUpdateHelper appHelper = getMyAppUpdateManager();
        // While active, every resume asks for update info again; the success listener runs on the
        // main thread with request code 126.
        if (appHelper.active) {
            Task appUpdateInfoTask = appHelper.appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateAvailabilityListener<>(appHelper, 126));
        }
    }
}
