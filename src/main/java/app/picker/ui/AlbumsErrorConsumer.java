/*
 * Failure handler for the album query: it ignores the Throwable and reports an empty list, so the
 * callback sees no albums rather than an error.
 */
package app.picker.ui;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AlbumsErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final AlbumPresenter presenter;

    public AlbumsErrorConsumer(AlbumPresenter albumPresenter) {
        this.presenter = albumPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        this.presenter.callback.onAlbumsLoaded((List) EmptyList.INSTANCE);
    }
}
