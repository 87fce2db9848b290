/*
 * Success handler for the album query: it casts the emitted value to a List, checks that it is
 * non-null, and passes it unchanged to the presenter's callback.
 */
package app.picker.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumsSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final AlbumPresenter presenter;

    public AlbumsSuccessConsumer(AlbumPresenter albumPresenter) {
        this.presenter = albumPresenter;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        this.presenter.callback.onAlbumsLoaded(list);
    }
}
