package photo.picker.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import g.b.a.d_2;
import g.b.a.h_2;
import g.b.a.h_2$a;
import g.b.a.i_2;
import g.b.a.m.u.c.l_2;
import g.b.a.m.u.c.q;
import g.b.a.q.h.e_2;
import g.b.a.s.j_2;

import alnotro.hai.babycare.R;

import gallery.listener.PositionListener;
import gallery.model.Album;
import gallery.model.GalleryPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the photos of the chosen album and numbers each selected photo by its place in
 * selectedUris.
 */
public final class PhotoAdapter extends RecyclerView.Adapter {

    public final int maxSelection;
    public final PositionListener listener;
    public final List<Album> albums;
    public final List<GalleryPhoto> photos;
    /**
     * Order matters here: a photo's badge shows its index plus one, so the third selected photo
     * shows "3". It starts from currentUris when that is non-null.
     */
    public final ArrayList<Uri> selectedUris;
    public int selectedAlbumIndex;
    /**
     * Stays null until onAttachedToRecyclerView runs, so binding a cell before then throws.
     */
    public i_2 glide;
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener scrollListener;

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
        i_2 requestManager = this.glide;
        if (requestManager != null) {
            // indexOf gives the first match, so a uri listed twice always shows its first number.
            // A result of -1 means the photo is not selected.
            int index = this.selectedUris.indexOf(this.photos.get(position).uri);
            Intrinsics.checkNotNullParameter(photo, "photo");
            Intrinsics.checkNotNullParameter(requestManager, "manager");
            Uri uri = photo.uri;
            h_2 builder = new h_2<>(requestManager.q, requestManager, Drawable.class, requestManager.r);
            builder.U = uri;
            builder.X = true;
            h_2 requestBuilder = (h_2) ((g.b.a.q.a) builder.i(R.drawable.picker_bg_item_new_gray)).p(l_2.c, new g.b.a.m.u.c.i_2());
            ImageView imageView = viewHolder.photoView;
            Objects.requireNonNull(requestBuilder);
            j_2.a();
            Objects.requireNonNull(imageView, "Argument must not be null");
            // Derive the optional transformation from the image view's scale type
            g.b.a.q.a options = requestBuilder;
            // options stays requestBuilder unless all three checks pass. Scale types outside cases
            // 1 to 6 also leave it unchanged, and only the load below uses options.
            if (!g.b.a.q.a.f(requestBuilder.p, 2048) && requestBuilder.C && imageView.getScaleType() != null) {
                switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                    case 1:
                        options = requestBuilder.b_5().g(l_2.c, new g.b.a.m.u.c.i_2());
                        break;
                    case 2:
                        options = requestBuilder.b_5().g(l_2.b, new g.b.a.m.u.c.j_2());
                        options.N = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        options = requestBuilder.b_5().g(l_2.a, new q());
                        options.N = true;
                        break;
                    case 6:
                        options = requestBuilder.b_5().g(l_2.b, new g.b.a.m.u.c.j_2());
                        options.N = true;
                        break;
                }
            }
            d_2 requestContext = requestBuilder.S;
            Class<?> resourceClass = alnotro.hai.babycare.R;
            Objects.requireNonNull(requestContext.d);
            e_2 target;
            // A Bitmap class gets a b_2 target and any Drawable type gets a d_2 target. Any other
            // class throws IllegalArgumentException before the load starts.
            if (Bitmap.class.equals(resourceClass)) {
                target = new g.b.a.q.h.b_2(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(resourceClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + resourceClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new g.b.a.q.h.d_2(imageView);
            }
            requestBuilder.u(target, null, options, g.b.a.s.e_2.a);
            // Cells are recycled, so both branches must set frame and badge visibility. Leaving
            // one out would show a number left over from another photo.
            if (index >= 0) {
                viewHolder.frameView.setVisibility(View.VISIBLE);
                viewHolder.selectedView.setVisibility(View.VISIBLE);
                viewHolder.selectedView.setText(String.valueOf(index + 1));
                return;
            }
            viewHolder.frameView.setVisibility(View.GONE);
            viewHolder.selectedView.setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // The manager comes from the RecyclerView's context and is replaced each time the adapter
        // is attached.
        i_2 glideImpl = g.b.a.b_2.d(recyclerView.getContext());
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
                    i_2 glideImpl2 = PhotoAdapter.this.glide;
                    boolean paused = false;
                    if (glideImpl2 != null) {
                        synchronized (glideImpl2) {
                            paused = glideImpl2.t.c;
                        }
                        if (!paused) {
                            i_2 glideImpl3 = PhotoAdapter.this.glide;
                            if (glideImpl3 != null) {
                                glideImpl3.l();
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
            attachedView.h(currentScrollListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
    }

    /**
     * Calls m() only when the paused flag, read under the manager's lock, is true, so repeated
     * calls on an idle list do nothing more. Throws if glide was never set.
     */
    public static final void resumeLoadingIfIdle(PhotoAdapter photoAdapter) {
        boolean paused;
        i_2 requestManager = photoAdapter.glide;
        if (requestManager != null) {
            synchronized (requestManager) {
                paused = requestManager.t.c;
            }
            if (paused) {
                i_2 currentManager = photoAdapter.glide;
                if (currentManager != null) {
                    currentManager.m();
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
            // The listener is removed from E0 directly, and a null list is skipped. onDestroy then
            // runs on the manager, which stays referenced afterwards.
            List<RecyclerView.OnScrollListener> list = recyclerView.E0;
            if (list != null) {
                list.remove(currentScrollListener);
            }
            i_2 requestManager = this.glide;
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
     * Removing a uri shifts the badge numbers of all later selections down by one.
     */
    public final void togglePhotoSelection(GalleryPhoto photo) {
        if (this.selectedUris.contains(photo.uri)) {
            this.selectedUris.remove(photo.uri);
        } else {
            this.selectedUris.add(photo.uri);
        }
    }
}
