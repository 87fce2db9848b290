package alnotro.hai.babycare.ui.main;

import androidx.activity.ComponentActivity;

import k.r.a.a;
import k.r.b.j_2;

/**
 * Supplies the activity's default ViewModel factory. It is read from the activity each time e() is
 * called.
 */
public final class DefaultViewModelFactoryGetter extends j_2 implements a {
    public final ComponentActivity activity;

    @Override
    public Object e() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
