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

import e.b0.a;

import e.p.o0;
import e.p.p0;

import g.d.b.d.a.b0.b_2;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.ui.info.InfoActivity;

import javax.inject.Inject;

import k.c_2;
import k.d_2;
import k.m_2;
import k.r.a.l_2;
import k.r.b.j_2;
import k.r.b.n_2;

/**
 * Lists the children. Each row gets two callbacks: one asks for confirmation before switching to
 * that child, the other opens the child's info screen.
 */
public final class ChildManagementFragment extends ChildManagementBaseFragment implements View.OnClickListener {

    public final c_2 viewModel;
    public final c_2 changeBabyDialog;
    public final c_2 noLicenseDialog;
    public final l_2<Integer, m_2> onChangeRequest;
    public final l_2<Integer, m_2> onInfoRequest;
    public final ChildListAdapter adapter;

    public final ChildManagementViewModel getViewModel() {
        return (ChildManagementViewModel) viewModel.getValue();
    }
    @Inject
    public AppAdsManager appAdsManager;

    @Override
    public void setupViews() {
        b_2 nativeAd;
        AppAdsManager appAdsManager = this.appAdsManager;
        // If injection never ran, this fails with a NullPointerException before any view is
        // touched.
        if (appAdsManager == null) {
            throw null;
        }

        // The ad slot keeps its layout visibility unless an ad is available. 0 is View.VISIBLE.
        if ((nativeAd = appAdsManager.nextAd()) != null) {

            View view = ((FabListBinding) binding).adTemplate;

            view.setVisibility(0);

            ((FabListBinding) binding).adTemplate.setNativeAd(nativeAd);
        }

        RecyclerView recyclerView = ((FabListBinding) binding).recyclerView;

        Context layoutContext = recyclerView.getContext();
        CoroutineUtils.setupRecyclerView(recyclerView, layoutContext);
        // The adapter is a final field built in the constructor, so every recreated view reuses
        // the same adapter instance.
        recyclerView.setAdapter(adapter);

        Context context = recyclerView.getContext();

        recyclerView.g(new SpacingItemDecoration(context, false));
    }

    @Override
    public a createBinding(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_child_management, container, false);
        // i2 always holds the ID being looked up, so the exception below names the first missing
        // view. For example, if btn_add is absent, the chain stops with i2 equal to R.id.btn_add.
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
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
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
        // This is tied to the view lifecycle owner rather than the fragment, so the observer
        // follows each view instance.
        getViewModel().childrenView.e(getViewLifecycleOwner(), new ChildListObserver(this));
    }

    @Override
    public void setupListeners() {
        ((FabListBinding) binding).toolbar.setNavigationOnClickListener(new ChildBackClickListener(this));

        ((FabListBinding) binding).fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the add button reaches this method, since setupListeners registers this fragment on
        // the fab alone.
        if (getViewModel().dataSource.isPremium()) {
            InfoActivity.Launcher.start(InfoActivity.launcher, this.getActivity(), true, 0L, 4);
        }
        else {
            Dialog dialog = (Dialog) noLicenseDialog.getValue();

            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        // This is dismissed before super so the dialog is not left showing after its view goes
        // away. Its confirm action relies on the position tag set on that view.
        Dialog dialog = (Dialog) this.changeBabyDialog.getValue();

        dialog.dismiss();

        super.onDestroyView();
    }

    public ChildManagementFragment() {
        // The store supplied here is this fragment's own, not the activity's.
        viewModel = e.m.a.e(this, n_2.a(ChildManagementViewModel.class),
                new k.r.a.a() {
                    public Object e() {
                        o0 viewModelStore = ((p0)ChildManagementFragment.this).getViewModelStore();
                        return viewModelStore;
                    }
                },
                null);
        d_2 lazyMode = d_2.NONE;

        // This factory calls requireContext, so it must only run while the fragment is attached.
        // Otherwise requireContext throws IllegalStateException.
        final class ChangeBabyDialogFactory extends j_2 implements k.r.a.a {

            public ChangeBabyDialogFactory() {
                super(0);
            }

            public final Object e() {
                g.d.b.e.o.b_2 builder = new g.d.b.e.o.b_2(ChildManagementFragment.this.requireContext()).c(ChildManagementFragment.this.getString(R.string.change_baby));
                String message = getString(R.string.change_baby_message);

                builder.a_4.f = message;

                String changeText = ChildManagementFragment.this.getString(R.string.change);

                builder.b(changeText, new ChildSwitchClickListener(ChildManagementFragment.this));

                builder.a(ChildManagementFragment.this.getString(R.string.cancel), NoOpClickListener.INSTANCE);
                return builder.create();
            }
        }
        this.changeBabyDialog = CoroutineUtils.lazy(lazyMode, new ChangeBabyDialogFactory());

        // This dialog is shown in place of the add screen when the user is not premium. It also
        // needs an attached fragment because of requireContext.
        final class NoLicenseDialogFactory extends j_2 implements k.r.a.a {

            public NoLicenseDialogFactory() {
                super(0);
            }

            public final Object e() {
                g.d.b.e.o.b_2 builder = new g.d.b.e.o.b_2(ChildManagementFragment.this.requireContext());
                String message = getString(R.string.update_to_premium_use_feature);

                builder.a_4.f = message;

                builder.b(ChildManagementFragment.this.getString(R.string.update_now), new ChildPremiumDialogListener(ChildManagementFragment.this));

                builder.a(ChildManagementFragment.this.getString(R.string.cancel), null);
                return builder.create();
            }
        }
        this.noLicenseDialog = CoroutineUtils.lazy(lazyMode, new NoLicenseDialogFactory());
        this.onChangeRequest = new l_2() {
            @Override
            public Object a(Object o) {
                int position = ((Number) o).intValue();
                // The selected position is kept on the view for the change dialog's confirm action.
                ChildManagementFragment.this.requireView().setTag(Integer.valueOf(position));
                Dialog dialog = (Dialog) ChildManagementFragment.this.changeBabyDialog.getValue();
                dialog.show();
                return m_2.a;
            }
        };
        this.onInfoRequest = new l_2() {
            @Override
            public Object a(Object o) {
                // position must be a valid index into adapter.items. The info screen receives the
                // child's id, not the row position.
                int position = ((Number) o).intValue();
                InfoActivity.Launcher.start(InfoActivity.launcher, ChildManagementFragment.this.getActivity(), false,
                        ChildManagementFragment.this.adapter.items.get(position).id, 2);
                return m_2.a;
            }
        };
        // This is assigned last because it needs both callbacks above to be set already.
        this.adapter = new ChildListAdapter(this.onChangeRequest, this.onInfoRequest);
    }
}
