package gallery.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One gallery bucket: its id, the uri of its newest image, its title (may be null) and its photos.
 */
public final class Album {
    public final String id;
    public final Uri coverUri;
    public final String title;
    public final List<GalleryPhoto> photos = new ArrayList<>();

    public Album(String id, Uri coverUri, String title) {
        this.id = id;
        this.coverUri = coverUri;
        this.title = title;
    }
}
