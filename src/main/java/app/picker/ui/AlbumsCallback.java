/*
 * Receives the album list from AlbumPresenter on the main thread.
 */
package app.picker.ui;

import java.util.List;

import gallery.model.Album;

public interface AlbumsCallback {
    void onAlbumsLoaded(List<Album> list);
}
