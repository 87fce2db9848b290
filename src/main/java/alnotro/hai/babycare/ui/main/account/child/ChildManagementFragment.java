/*
 * Shows the user's children in a list, with an ad slot at the top that appears only when the ads
 * manager has an ad ready. From each row the user can switch the active child after confirming in
 * a dialog, or open that child's info screen. The add button opens the info screen only for
 * premium users; everyone else sees an upgrade dialog. createBinding inflates the layout and
 * checks it, setupViews fills the ad slot and list, setupObservers and setupListeners wire data
 * and clicks. The view model and both dialogs are created lazily on first read; the row callbacks
 * are handed to the adapter in the constructor.
 */
package alnotro.hai.babycare.ui.main.account.child;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabListBinding;
import app.format.SpacingItemDecoration;
import app.ui.child.ChildBackClickListener;
import app.ui.child.ChildListAdapter;
import app.ui.child.ChildListObserver;
import app.ui.child.ChildManagementBaseFragment;
import app.ui.child.ChildPremiumDialogListener;
import app.ui.child.ChildSwitchClickListener;
import app.ui.child.NoOpClickListener;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.ui.info.InfoActivity;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChildManagementFragment extends ChildManagementBaseFragment implements View.OnClickListener {

    /**
     * Scoped to this fragment's own ViewModelStore, so it lives as long as the fragment rather
     * than its activity.
     */
    public final Lazy viewModel;
    /**
     * Both dialog fields are built only on their first getValue(), and each is then reused for
     * every later show.
     */
    public final Lazy changeBabyDialog;
    public final Lazy noLicenseDialog;
    /**
     * Row callbacks take the clicked adapter position and always return Unit.INSTANCE.
     */
    public final Function1<Integer, Unit> onChangeRequest;
    public final Function1<Integer, Unit> onInfoRequest;
    public final ChildListAdapter adapter;

    public final ChildManagementViewModel getViewModel() {
        return (ChildManagementViewModel) viewModel.getValue();
    }
    /**
     * Must be injected before setupViews runs.
     */
    @Inject
    public AppAdsManager appAdsManager;

    @Override
    public void setupViews() {
        NativeAd nativeAd;
        // If the field was never injected, setupViews ends with a NullPointerException before it
        // touches any view.
        AppAdsManager appAdsManager = this.appAdsManager;
        if (appAdsManager == null) {
            throw null;
        }

        // nextAd() may return null, and then the ad template keeps whatever visibility the layout
        // gives it.
        if ((nativeAd = appAdsManager.nextAd()) != null) {

            View view = ((FabListBinding) binding).adTemplate;

            // 0 is View.VISIBLE, so the slot is shown only when an ad is really bound to it.
            view.setVisibility(0);

            ((FabListBinding) binding).adTemplate.setNativeAd(nativeAd);
        }

        RecyclerView recyclerView = ((FabListBinding) binding).recyclerView;

        Context layoutContext = recyclerView.getContext();
        CoroutineUtils.setupRecyclerView(recyclerView, layoutContext);
        // The adapter is created once in the constructor, so a new view reuses the same adapter
        // and its data.
        recyclerView.setAdapter(adapter);

        Context context = recyclerView.getContext();

        recyclerView.addItemDecoration(new SpacingItemDecoration(context, false));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_child_management, container, false);
        // i2 always holds the ID of the view being looked up, so the exception message names the
        // first one missing. Example: the toolbar is found but the ads view is not, so i2 is
        // R.id.ads and the message names that resource.
        int i2 = R.id.action_bar;
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.action_bar);
        if (toolbar != null) {
            i2 = R.id.ads;
            TemplateView templateView = (TemplateView) rootView.findViewById(R.id.ads);
            if (templateView != null) {
                i2 = R.id.app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
                if (appBarLayout != null) {
                    i2 = R.id.btn_add;
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) rootView.findViewById(R.id.btn_add);
                    if (extendedFloatingActionButton != null) {
                        i2 = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
                        if (recyclerView != null) {
                            // The root itself is cast, so the layout's top element must be a
                            // ConstraintLayout.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            FabListBinding fabListBinding = new FabListBinding(constraintLayout, toolbar, templateView, appBarLayout, extendedFloatingActionButton, recyclerView);

                            return fabListBinding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    @Override
    public void setupObservers() {
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, even
        // though the fragment lives on.
        getViewModel().getChildrenView().observe(getViewLifecycleOwner(), new ChildListObserver(this));
    }

    @Override
    public void setupListeners() {
        ((FabListBinding) binding).toolbar.setNavigationOnClickListener(new ChildBackClickListener(this));

        ((FabListBinding) binding).fab.setOnClickListener(this);
    }

    /**
     * Handles clicks on the add button, which setupListeners registers with this fragment as the
     * listener.
     */
    @Override
    public void onClick(View view) {
        if (getViewModel().getDataSource().isPremium()) {
            // Passes true and id 0, whereas the info-request path passes false and a real child
            // id.
            InfoActivity.Companion.start(this.getActivity(), true, 0L);
        }
        else {
            Dialog dialog = (Dialog) noLicenseDialog.getValue();

            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Reading the lazy value builds the dialog if it was never shown, so there is always a
        // dialog to dismiss. Dismissing it before the base teardown keeps an open dialog from
        // staying on screen after its view is gone.
        Dialog dialog = (Dialog) this.changeBabyDialog.getValue();

        dialog.dismiss();

        super.onDestroyView();
    }

    public ChildManagementFragment() {
        // A null factory producer lets the library fall back to the fragment's default ViewModel
        // factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChildManagementViewModel.class),
                new Function0() {
                    public Object invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ChildManagementFragment.this).getViewModelStore();
                        return viewModelStore;
                    }
                },
                null);
        // NONE asks for lazy values with no locking, so the dialogs should be read only from one
        // thread, the main thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;

        final class ChangeBabyDialogFactory extends Lambda implements Function0 {

            public ChangeBabyDialogFactory() {
                super(0);
            }

            public final Object invoke() {
                // requireContext() throws if the fragment is detached, so this factory must first
                // run while it is attached.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ChildManagementFragment.this.requireContext()).setTitle(ChildManagementFragment.this.getString(R.string.change_baby));
                String message = getString(R.string.change_baby_message);

                builder.setMessage(message);

                String changeText = ChildManagementFragment.this.getString(R.string.change);

                // Confirming hands off to ChildSwitchClickListener, which reads the position
                // stored on the view tag by onChangeRequest.
                builder.setPositiveButton(changeText, new ChildSwitchClickListener(ChildManagementFragment.this));

                // The cancel button here gets a shared no-op listener, while the no-license dialog
                // passes null.
                builder.setNegativeButton(ChildManagementFragment.this.getString(R.string.cancel), NoOpClickListener.INSTANCE);
                return builder.create();
            }
        }
        this.changeBabyDialog = CoroutineUtils.lazy(lazyMode, new ChangeBabyDialogFactory());

        final class NoLicenseDialogFactory extends Lambda implements Function0 {

            public NoLicenseDialogFactory() {
                super(0);
            }

            public final Object invoke() {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ChildManagementFragment.this.requireContext());
                String message = getString(R.string.update_to_premium_use_feature);

                builder.setMessage(message);

                // Confirming the upgrade is handled by ChildPremiumDialogListener.
                builder.setPositiveButton(ChildManagementFragment.this.getString(R.string.update_now), new ChildPremiumDialogListener(ChildManagementFragment.this));

                builder.setNegativeButton(ChildManagementFragment.this.getString(R.string.cancel), null);
                return builder.create();
            }
        }
        this.noLicenseDialog = CoroutineUtils.lazy(lazyMode, new NoLicenseDialogFactory());
        this.onChangeRequest = new Function1() {
            @Override
            public Object invoke(Object o) {
                // The adapter passes the position boxed as a Number, so it is unboxed through
                // intValue().
                int position = ((Number) o).intValue();
                // The selected position is kept on the view for the change dialog's confirm action.
                ChildManagementFragment.this.requireView().setTag(Integer.valueOf(position));
                Dialog dialog = (Dialog) ChildManagementFragment.this.changeBabyDialog.getValue();
                dialog.show();
                return Unit.INSTANCE;
            }
        };
        this.onInfoRequest = new Function1() {
            @Override
            public Object invoke(Object o) {
                int position = ((Number) o).intValue();
                // The position indexes the adapter's current children list, so it must match a row
                // the adapter holds at click time.
                InfoActivity.Companion.start(ChildManagementFragment.this.getActivity(), false,
                        ChildManagementFragment.this.adapter.children.get(position).id);
                return Unit.INSTANCE;
            }
        };
        // Created last because it takes both callbacks as arguments; onInfoRequest reads this
        // field only when invoked, and by then it is set.
        this.adapter = new ChildListAdapter(this.onChangeRequest, this.onInfoRequest);
    }
}
