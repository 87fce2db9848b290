package alnotro.hai.babycare.ui.main.teeth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

import e.b0.a;

import e.p.o0;
import e.p.p0;

import f.g_2;
import f.t.h_2;

import alnotro.hai.babycare.R;

import k.c_2;
import k.d_2;
import k.m_2;
import k.r.a.l_2;
import k.r.b.i_2;
import k.r.b.n_2;

/**
 * Screen showing a header image above the list of teeth records for the child passed in the
 * arguments.
 */
public final class TeethFragment extends TeethHiltBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The producer requires a non-null arguments bundle. Without one, reading babyModel throws
     * IllegalStateException naming this fragment.
     */
    public final e.s.e_2 babyModel = new e.s.e_2<>(n_2.a(TeethFragmentArgs.class), new k.r.a.a() {
                @Override
                public Object e() {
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
     * The view model is taken from this fragment's own ViewModelStore, not the activity's, so
     * other screens do not share it.
     */
    public final c_2 teethViewModel = e.m.a.e(this, n_2.a(TeethViewModel.class),
            new k.r.a.a() {
                @Override
                public Object e() {
                    p0 viewModelStoreOwner = (p0) TeethFragment.this;
                    o0 viewModelStore = viewModelStoreOwner.getViewModelStore();
                    i_2.d(viewModelStore, "ownerProducer().viewModelStore");
                    return viewModelStore;
                }
            },
            null);

    /**
     * Both callbacks share one class and are told apart by the mode value: 1 opens the date picker
     * and 0 asks to delete.
     */
    public final l_2<Teeth, m_2> onDateClick = new TeethFragment$a(1, this);
    public final l_2<Teeth, m_2> onDeleteClick = new TeethFragment$a(0, this);

    /**
     * Built on the first adapter.getValue() call. That call reads the child's birthday from the
     * arguments, so the arguments must already be set by then.
     */
    public final c_2 adapter = CoroutineUtils.lazy(d_2.NONE, new k.r.a.a() {
        @Override
        public Object e() {
            return new TeethAdapter(TeethFragment.this.onDateClick,
                    TeethFragment.this.onDeleteClick,
                    ((TeethFragmentArgs) babyModel.getValue()).currentChild.birthday);
        }
    });


    @Override
    public void setupViews() {
        ImageView imageView = ((ImageListBinding) binding).imageView;
        i_2.d(imageView, "binding.ivTeeth");
        Context context = imageView.getContext();
        i_2.d(context, "context");
        g_2 imageLoader = f.a.a(context);
        Integer valueOf = R.drawable.image_baby_teeth;
        Context context2 = imageView.getContext();
        i_2.d(context2, "context");
        h_2.a builder = new h_2.a(context2);
        builder.c_4 = valueOf;
        builder.c(imageView);
        builder.b(true);
        imageLoader.a(builder.a());
        RecyclerView recyclerView = ((ImageListBinding) binding).recyclerView;
        i_2.d(recyclerView, "");
        Context context3 = recyclerView.getContext();
        i_2.d(context3, "context");
        CoroutineUtils.setupLayoutManager(recyclerView, context3);
        // This is the first read of adapter, which also triggers the first read of babyModel.
        recyclerView.setAdapter((TeethAdapter) adapter.getValue());
        Context context4 = requireContext();
        i_2.d(context4, "requireContext()");
        // requireContext() throws if the fragment is not attached, so this must run only while it
        // is attached.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context4, false);
        recyclerView.g(spacingItemDecoration);
    }

    @Override
    public a inflateBinding(LayoutInflater inflater, ViewGroup container) {
        i_2.e(inflater, "inflater");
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
                        // The layout root is cast to CoordinatorLayout, so changing the root type
                        // in fragment_teeth throws ClassCastException here.
                        ImageListBinding binding = new ImageListBinding((CoordinatorLayout) view, toolbar, appBar, imageView, recyclerView);
                        i_2.d(binding, "inflate(inflater, container, false)");
                        return binding;
                    }
                }
            }
        }
        // This is reached only after a null lookup. For example, if iv_teeth is found but
        // recycler_view is not, the message names recycler_view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeData() {
        // Uses the view's lifecycle owner rather than the fragment's, because the view can be
        // recreated while the fragment and its view model remain.
        TeethListObserver observer = new TeethListObserver(this);
        ((TeethViewModel) teethViewModel.getValue()).teeth.e(getViewLifecycleOwner(), observer);
    }

    @Override
    public void setupToolbar() {
        ((ImageListBinding) binding).toolbar.setNavigationOnClickListener(new TeethBackClickListener(this));
    }
}
