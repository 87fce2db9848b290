package alnotro.hai.babycare.ui.main;

import androidx.activity.ComponentActivity;

import e.p.o0;

import k.r.a.a;
import k.r.b.i_2;
import k.r.b.j_2;

/**
 * Supplies the activity's ViewModelStore, read from the activity each time e() is called rather
 * than captured once.
 */
public final class ViewModelStoreGetter extends j_2 implements a {

    public final ComponentActivity activity;

    @Override
    public Object e() {
        o0 store = activity.getViewModelStore();
        i_2.d(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
