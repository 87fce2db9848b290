package app.ui.feeding.breast;

import androidx.fragment.app.Fragment;

import k.r.b.j_2;

/**
 * Supplies this fragment as the owner whose store holds the view model.
 */
public final class BreastFragmentProvider extends j_2 implements k.r.a.a {
    public final Fragment $fragment;

    public BreastFragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object e() {
        return this.$fragment;
    }
}
