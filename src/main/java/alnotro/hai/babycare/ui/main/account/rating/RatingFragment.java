/*
 * Shows a rate-the-app form with a toolbar, a rating bar and a submit button. setupViews fills in
 * the bar from a float stored in the view model's preferences. setupListeners hands back
 * navigation, rating changes and submit clicks to separate listener classes, each given this
 * fragment. The view model comes from this fragment's own store, and analyticsHelper lazily makes
 * a new RatePromptDialogFragment through AnalyticsHelperFactory on its first read.
 */
package alnotro.hai.babycare.ui.main.account.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import app.databinding.RatingFormBinding;
import app.ui.rating.RatingBackClickListener;
import app.ui.rating.RatingBarListener;
import app.ui.rating.RatingBaseFragment;
import app.ui.rating.RatingSubmitClickListener;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.appbar.AppBarLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class RatingFragment extends RatingBaseFragment {

    /**
     * Created on first getValue() and kept in the fragment's ViewModelStore.
     */
    public final Lazy viewModel;
    public final Lazy analyticsHelper;

    public final RatingViewModel getViewModel() {
        return (RatingViewModel) viewModel.getValue();
    }

    /**
     * Reads the float stored under the key "_5". If none is stored, getFloat returns the default
     * 0.0f and the bar starts at zero stars.
     */
    @Override
    public void setupViews() {
        ((RatingFormBinding) binding).ratingBar.setRating(this.getViewModel().dataSource.getPreferences().getFloat("_5", 0.0f));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_rate_app, container, false);
        // i2 follows the ID being looked up, so the thrown message names the first missing view.
        // Example: the toolbar and app bar are found but the send button is not, so it reports
        // R.id.btn_send.
        int i2 = R.id.action_bar;
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.action_bar);
        if (toolbar != null) {
            i2 = R.id.app_bar;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
            if (appBarLayout != null) {
                i2 = R.id.btn_send;
                Button button = (Button) rootView.findViewById(R.id.btn_send);
                if (button != null) {
                    i2 = R.id.rating_bar;
                    RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.rating_bar);
                    if (ratingBar != null) {
                        // The root itself is cast, so the layout's top element must be a
                        // LinearLayout.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        RatingFormBinding ratingFormBinding = new RatingFormBinding(linearLayout, toolbar, appBarLayout, button, ratingBar);

                        return ratingFormBinding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    @Override
    public void setupListeners() {
        ((RatingFormBinding) binding).toolbar.setNavigationOnClickListener(new RatingBackClickListener(this));

        ((RatingFormBinding) binding).ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));

        ((RatingFormBinding) binding).btnSubmit.setOnClickListener(new RatingSubmitClickListener(this));
    }

    public RatingFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RatingViewModel.class),
                new Function0() {
                    public Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner)RatingFragment.this).getViewModelStore();
                        return viewModelStore;
                    }
                },
                null);
        // NONE means no locking, so read this only from the main thread; the single shared factory
        // still makes a new dialog fragment per lazy instance.
        analyticsHelper = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, AnalyticsHelperFactory.INSTANCE);
    }
}
