/*
 * Keeps final references to a LinearLayout root, a native ad template view and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Toolbar + quảng cáo gốc + RecyclerView
public final class TemplateListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TemplateView adTemplate;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes five views by position: root, toolbar, adTemplate, the AppBarLayout and recyclerView,
     * in that order. Ad content and the list adapter are set by the caller, not here.
     */
    public TemplateListBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull TemplateView adTemplate, @NonNull AppBarLayout appBarLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.adTemplate = adTemplate;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
