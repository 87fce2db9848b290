package app.picker.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the callback that both result consumers report to. It must be non-null.
 */
public final class AlbumPresenter {
    public final AlbumsCallback callback;
    public i.a.i.a disposable;

    public AlbumPresenter(AlbumsCallback albumsCallback) {
        Intrinsics.checkNotNullParameter(albumsCallback, "callback");
        this.callback = albumsCallback;
        this.disposable = new i.a.i.a();
    }
}
