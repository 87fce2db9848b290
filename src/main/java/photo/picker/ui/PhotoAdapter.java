/*
 * Drives a RecyclerView photo grid. Its rows come from the photos list, which other code refills
 * from albums before calling notifyDataSetChanged. Selection is an ordered list of uris, and each
 * selected cell shows its one-based place in that list. Attaching to a RecyclerView creates the
 * Glide request manager and a scroll listener that pauses image loads during flings and resumes
 * them when scrolling stops or slows. Binding before attach, or detaching without attach, throws.
 * Detach removes the listener and destroys the manager.
 */
package photo.picker.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import alnotro.hai.babycare.R;

import gallery.listener.PositionListener;
import gallery.model.Album;
import gallery.model.GalleryPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter {

    public final int maxSelection;
    public final PositionListener listener;
    /**
     * Loaded albums; the album dialog maps item 0 to all of them and item i to albums[i - 1].
     */
    public final List<Album> albums;
    /**
     * Photos currently shown; both the item count and binding read from this list.
     */
    public final List<GalleryPhoto> photos;
    /**
     * Order matters: a uri's index plus one is the number drawn on its cell.
     */
    public final ArrayList<Uri> selectedUris;
    /**
     * 0 means the merged view of all albums; the field starts at 0 by Java default.
     */
    public int selectedAlbumIndex;
    public RequestManager glide;
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * A null currentUris gives an empty selection; otherwise its elements are copied into a list
     * the adapter owns.
     */
    public PhotoAdapter(List<? extends Uri> currentUris, int maxSelection, PositionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.maxSelection = maxSelection;
        this.listener = listener;
        this.albums = new ArrayList();
        this.photos = new ArrayList();
        this.selectedUris = new ArrayList<>();
        if (currentUris != null) {
            this.selectedUris.addAll(currentUris);
        }
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item_photo, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new PhotoViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        GalleryPhoto photo = this.photos.get(position);
        RequestManager requestManager = this.glide;
        if (requestManager != null) {
            // For example, with selection [u3, u7], a cell holding u7 gets index 1 and shows "2";
            // an unselected photo gets -1.
            int index = this.selectedUris.indexOf(this.photos.get(position).uri);
            Intrinsics.checkNotNullParameter(photo, "photo");
            Intrinsics.checkNotNullParameter(requestManager, "manager");
            Uri uri = photo.uri;
            RequestBuilder<Drawable> builder = requestManager.load(uri);
            // The gray placeholder shows until the image loads, and the image is center-cropped to
            // the cell.
            RequestBuilder<Drawable> requestBuilder = builder.placeholder(R.drawable.picker_bg_item_new_gray).centerCrop();
            ImageView imageView = viewHolder.photoView;
            requestBuilder.into(imageView);
            if (index >= 0) {
                viewHolder.frameView.setVisibility(View.VISIBLE);
                viewHolder.selectedView.setVisibility(View.VISIBLE);
                viewHolder.selectedView.setText(String.valueOf(index + 1));
                return;
            }
            // Both views are hidden explicitly because holders are recycled, and a cell bound
            // earlier as selected would otherwise keep its frame and number.
            viewHolder.frameView.setVisibility(View.GONE);
            viewHolder.selectedView.setVisibility(View.GONE);
            return;
        }
        // Reached when binding happens before onAttachedToRecyclerView has set glide.
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // The request manager is tied to the list's context, and both scroll callbacks and binding
        // use this one instance.
        RequestManager glideImpl = Glide.with(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(glideImpl, "Glide.with(this.recyclerView.context)");
        this.glide = glideImpl;
        this.scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Idle: resume loading; settling: pause loading
                if (state == 0) {
                    PhotoAdapter.resumeLoadingIfIdle(PhotoAdapter.this);
                } else if (state == 2) {
                    RequestManager glideImpl2 = PhotoAdapter.this.glide;
                    boolean paused = false;
                    if (glideImpl2 != null) {
                        // Reads the paused flag under the manager's lock, and pauses only when it
                        // is not already paused.
                        synchronized (glideImpl2) {
                            paused = glideImpl2.isPaused();
                        }
                        if (!paused) {
                            RequestManager glideImpl3 = PhotoAdapter.this.glide;
                            if (glideImpl3 != null) {
                                glideImpl3.pauseRequests();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("glide");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("glide");
                        throw null;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Slow scrolling: resume loading
                if (Math.abs(dy) < 30) {
                    resumeLoadingIfIdle(PhotoAdapter.this);
                }
            }
        };
        RecyclerView attachedView = this.recyclerView;
        RecyclerView.OnScrollListener currentScrollListener = this.scrollListener;
        if (currentScrollListener != null) {
            // The listener goes on the view this adapter was just attached to, and
            // onDetachedFromRecyclerView removes the same instance.
            attachedView.addOnScrollListener(currentScrollListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
    }

    /**
     * Calls resumeRequests only if the paused flag, read under the manager's lock, is set; repeated
     * calls on an idle list do nothing more. Throws if glide was never set.
     */
    public static final void resumeLoadingIfIdle(PhotoAdapter photoAdapter) {
        boolean paused;
        RequestManager requestManager = photoAdapter.glide;
        if (requestManager != null) {
            synchronized (requestManager) {
                paused = requestManager.isPaused();
            }
            if (paused) {
                RequestManager currentManager = photoAdapter.glide;
                if (currentManager != null) {
                    currentManager.resumeRequests();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("glide");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.OnScrollListener currentScrollListener = this.scrollListener;
        if (currentScrollListener != null) {
            // The listener is removed first. onDestroy then runs on the manager, which stays
            // referenced afterwards.
            recyclerView.removeOnScrollListener(currentScrollListener);
            RequestManager requestManager = this.glide;
            if (requestManager != null) {
                requestManager.onDestroy();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("glide");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
    }

    /**
     * Removes the uri if it is selected, otherwise appends it. Removing shifts later numbers down:
     * with [a, b, c] and a removed, b shows 1 and c shows 2. The list alone changes, and the
     * numbers on screen update when rows are rebound.
     */
    public final void togglePhotoSelection(GalleryPhoto photo) {
        if (this.selectedUris.contains(photo.uri)) {
            this.selectedUris.remove(photo.uri);
        } else {
            this.selectedUris.add(photo.uri);
        }
    }
}
