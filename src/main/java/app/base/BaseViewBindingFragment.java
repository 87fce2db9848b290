/*
 * Inflates a subclass-supplied view binding when the fragment's view is created and clears it when
 * the view is destroyed. Once the view exists, it calls overridable setup hooks in a fixed order.
 * The binding is only non-null between onCreateView and onDestroyView.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewBindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract B createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * Returns null before onCreateView and after onDestroyView, so callers outside the view's
     * lifetime must check the result.
     */
    public final B getBinding() {
        return binding;
    }

    public void onActivityReady() {
    }

    public void setupData() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public void setupViews() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        onActivityReady();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        B createBinding = createBinding(layoutInflater, viewGroup);
        this.binding = createBinding;
        // Throws if createBinding returned null; by then the null has already been stored in
        // binding.
        Intrinsics.checkNotNull(createBinding);
        return createBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Subclasses rely on this order: data first, then views, then observers, then listeners,
        // so listeners are attached after views and data are ready.
        setupData();
        setupViews();
        setupObservers();
        setupListeners();
    }
}
