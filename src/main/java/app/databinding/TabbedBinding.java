/*
 * Holds final references to a LinearLayout root with a toolbar, a FrameLayout container and a
 * TabLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Layout có Toolbar + TabLayout + FrameLayout
public final class TabbedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Takes five views by position, with the AppBarLayout third. Nothing here links tabLayout to
     * frameContainer, so changing what the container shows when a tab is selected is up to the
     * caller.
     */
    public TabbedBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameContainer,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
