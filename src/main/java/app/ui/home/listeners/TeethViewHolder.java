/*
 * Binds a TeethTime record into an info card: tooth name with jaw side, the expected month range
 * taken from the matching default tooth, and the time of day. The constructor registers a
 * TeetheClickListener built from this holder on rootView; unlike the other holders, bind sets no
 * tag.
 */
package app.ui.home.listeners;

import android.annotation.SuppressLint;

import app.databinding.CardInfoBinding;
import app.format.DateUtils2;
import app.tracker.event.TrackerEvent;
import app.tracker.model.Teeth;
import app.tracker.model.TeethTime;
import app.teeth.TeethDefaultsKt;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TeethViewHolder extends BaseViewHolder {

    @NotNull
    public final CardInfoBinding binding;

    @NotNull
    public final RecordClickListener listener;


    public TeethViewHolder(@NotNull CardInfoBinding cardInfoBinding, @NotNull RecordClickListener listener) {
        super(cardInfoBinding);
        Intrinsics.checkNotNullParameter(cardInfoBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = cardInfoBinding;
        this.listener = listener;
        this.binding.rootView.setOnClickListener(new TeetheClickListener(this));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(@NotNull TrackerEvent trackerEvent) {
        Intrinsics.checkNotNullParameter(trackerEvent, "item");

        TeethTime teethTime = (TeethTime) trackerEvent;
        // Even types are labelled upper jaw and odd types lower jaw; for example type 4 gives
        // upper and type 7 gives lower.
        this.binding.subtitleText.setText(CoroutineUtils.getString(this, TeethDefaultsKt.getTeethNameRes(teethTime.getType())) + " - " + CoroutineUtils.getString(this, (teethTime.getType() % 2 == 0) ? R.string.upper_jaw : R.string.lower_jaw));
        int type = teethTime.getType();
        // Find the default entry for this tooth type
        Iterator<Teeth> iterator = TeethDefaultsKt.getDefaultTeeth().iterator();
        Object match;
        do {
            // Scans for the first default Teeth whose type equals this record's; match stays null
            // when none does.
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object element = iterator.next();
            if (((Teeth) element).getType() == type) {
                match = element;
                break;
            }
        } while (true);

        Teeth teeth = (Teeth) match;
        // Throws when the record's type has no default entry, so every stored type must appear in
        // getDefaultTeeth.
        Intrinsics.checkNotNull(teeth);

        Teeth teeth2 = (Teeth) teeth;
        // Renders the expect label, a colon, the from month, a dash, the to month and the months
        // label, e.g. 6 - 10 followed by the months text.
        this.binding.valueText.setText(CoroutineUtils.getString(this, R.string.expect) + ": " + teeth2.getExpectFromMonth() + " - " + teeth2.getExpectToMonth() + " " + CoroutineUtils.getString(this, R.string.months));
        this.binding.titleText.setText(DateUtils2.INSTANCE.formatTime(trackerEvent.getTime()));
    }
}
