package gallery.model;

import android.net.Uri;

/**
 * One image of the device gallery, known by its content uri.
 */
public final class GalleryPhoto {
    public final Uri uri;

    public GalleryPhoto(Uri uri) {
        this.uri = uri;
    }
}
