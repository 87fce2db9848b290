/*
 * Binds a Sick record into a card with a nested photo list: time, description, a joined list of
 * symptom labels, and photos whose taps open a preview. The constructor sets up the nested list
 * once, using the pool it is given, and builds the photo-tap callback; each bind fills the texts
 * and installs a new PhotoAdapter for the record's photos.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerCardBinding;
import app.format.DateUtils2;
import app.photo.adapter.PhotoAdapter;
import app.photo.preview.ImagePreviewFragment;
import app.tracker.event.TrackerEvent;
import app.tracker.model.health.SymptomType;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.health.Sick;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.FragmentManager;

public final class SickViewHolder extends BaseViewHolder {

    @NotNull
    public final RecyclerCardBinding binding;

    @NotNull
    public final RecyclerView.RecycledViewPool viewPool;

    /**
     * Photo-tap callback taking the photo list and the tapped index; each PhotoAdapter created in
     * bind receives it.
     */
    @NotNull
    public final Function2<List<String>, Integer, Unit> onPhotosClick;

    public SickViewHolder(@NotNull RecyclerCardBinding recyclerCardBinding, @NotNull RecyclerView.RecycledViewPool recycledViewPool, @NotNull RecordClickListener listener) {
        super(recyclerCardBinding);
        Intrinsics.checkNotNullParameter(recyclerCardBinding, "binding");
        Intrinsics.checkNotNullParameter(recycledViewPool, "viewPool");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = recyclerCardBinding;
        this.viewPool = recycledViewPool;

        this.onPhotosClick = (list, i) -> {
            List photos = list;
            int idx = i;
            Intrinsics.checkNotNullParameter(photos, "photos");
            CardView root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Resolves the fragment that hosts this card so the preview can be shown through its
            // child fragment manager; the card must sit inside a fragment when the tap happens.
            Fragment fragment = FragmentManager.findFragment(root);
            ImagePreviewFragment.newInstance(CollectionsKt.toList(photos), idx).show(fragment.getChildFragmentManager(), "PhotoPreviewFragment");
            return Unit.INSTANCE;
        };

        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CoroutineUtils.setupRecyclerView(recyclerView, context);
        recyclerView.setHasFixedSize(true);
        // Sharing viewPool lets photo item views be reused across every sick card given the same
        // pool, instead of each nested list keeping its own.
        recyclerView.setRecycledViewPool(viewPool);
        // Unlike the other holders, the click listener is built from the RecordClickListener
        // itself rather than from this holder.
        this.binding.rootView.setOnClickListener(new SickClickListener(listener));
    }

    @Override
    public void bind(@NotNull TrackerEvent event) {
        Intrinsics.checkNotNullParameter(event, "item");

        Sick sick = (Sick) event;
        this.binding.rootView.setTag(sick);

        this.binding.subtitleText.setText(DateUtils2.INSTANCE.formatTime(event.getTime()));
        this.binding.valueText.setText(sick.getDesc());

        TextView textView = this.binding.titleText;
        boolean visible = !sick.getBehaviors().isEmpty();
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Joins symptom labels with a comma and space and no prefix or suffix; limit -1 means no
        // truncation, so the ellipsis marker never appears. Example: two symptoms give the first
        // label, a comma and space, then the second; an empty list gives an empty string.
        String string = CollectionsKt.joinToString(sick.getBehaviors(), ", ", "", "", -1, "...", (Function1<SymptomType, String>) symptom -> {
            Intrinsics.checkNotNullParameter(symptom, "it");
            return CoroutineUtils.getString(this, symptom.getStrRes());
        });
        textView.setText(string);


        View recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvPhotos");
        // An empty photo list hides the nested list, but the adapter is still replaced, dropping
        // the one from the record this view showed before.
        recyclerView.setVisibility(sick.getPhotos().isEmpty() ? View.GONE : View.VISIBLE);
        this.binding.recyclerView.setAdapter(new PhotoAdapter(sick.getPhotos(), onPhotosClick));
    }
}
