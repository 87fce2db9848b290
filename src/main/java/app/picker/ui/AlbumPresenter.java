/*
 * Loads the albums with an AlbumLoader on RxJava's io scheduler and delivers the result on the
 * Android main thread. On success, AlbumsSuccessConsumer passes the list to the callback. On
 * failure, AlbumsErrorConsumer passes an empty list, so the callback runs in both cases. Each
 * query's subscription is kept in a CompositeDisposable, which dispose() clears.
 */
package app.picker.ui;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPresenter {
    public final AlbumsCallback callback;
    /**
     * Holds every running query, so one clear cancels all of them.
     */
    public CompositeDisposable disposable;

    public AlbumPresenter(AlbumsCallback albumsCallback) {
        Intrinsics.checkNotNullParameter(albumsCallback, "callback");
        this.callback = albumsCallback;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Reads the albums off the main thread and reports them (or an empty list on failure) on it.
     */
    public final void queryPhotos(Context context) {
        disposable.add(Single.fromCallable(new AlbumLoader<>(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlbumsSuccessConsumer<>(this), new AlbumsErrorConsumer<>(this)));
    }

    /**
     * clear() disposes the pending queries but leaves the composite usable, so queryPhotos may be
     * called again afterwards.
     */
    public final void dispose() {
        disposable.clear();
    }
}
