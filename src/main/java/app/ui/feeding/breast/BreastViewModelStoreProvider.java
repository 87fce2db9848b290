package app.ui.feeding.breast;

import e.p.o0;
import e.p.p0;

import k.r.b.i_2;
import k.r.b.j_2;

/**
 * Reads the view model store from whatever the owner producer returns. That object must be a p0,
 * or the cast throws.
 */
public final class BreastViewModelStoreProvider extends j_2 implements k.r.a.a {
    public final k.r.a.a $ownerProducer;

    public BreastViewModelStoreProvider(k.r.a.a ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object e() {
        o0 viewModelStore = ((p0) this.$ownerProducer.e()).getViewModelStore();
        i_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
