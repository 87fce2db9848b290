/*
 * Holds final references to a FrameLayout root, an inner FrameLayout for content and a
 * BottomNavigationView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// FrameLayout + BottomNavigationView
public final class MainNavigationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * root and contentFrame share the FrameLayout type, so the outer layout must come first. If
     * the two were swapped, getRoot would return the inner frame.
     */
    public MainNavigationBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout contentFrame,
            @NonNull BottomNavigationView bottomNav) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
