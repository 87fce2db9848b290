package app.ui.feeding.bottle;

import e.p.o0;
import e.p.p0;

import k.r.b.i_2;
import k.r.b.j_2;

/**
 * Reads the view model store from whatever the owner producer returns. That object must be a p0,
 * or the cast throws.
 */
public final class BottleViewModelStoreProvider extends j_2 implements k.r.a.a {
    public final k.r.a.a $ownerProducer;

    public BottleViewModelStoreProvider(k.r.a.a ownerProducer) {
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
