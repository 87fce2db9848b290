/*
 * Coroutine body that rebuilds the home timeline. It turns the view model's filter mask into a set
 * of tracker types and keeps only the matching trackers, in their existing order. It inserts a
 * DateSectionModel header wherever the day changes and posts the result to trackersData. invoke
 * and create each make a fresh instance bound to the same view model, and the body has no
 * suspension points.
 */
package app.ui.home.growth;

import androidx.lifecycle.MutableLiveData;

import app.tracker.event.TrackerEvent;
import app.tracker.event.TrackerType;
import app.format.DateUtils2;
import app.ui.food.statistic.CoroutineUtils;
import app.ui.home.listeners.DateSectionModel;

import alnotro.hai.babycare.ui.main.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alnotro.hai.babycare.ui.main.home.HomeViewModel$merge$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class MergeTimelineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose _filter and trackers are read and whose trackersData receives the built
    // timeline.
    public final HomeViewModel model;

    public MergeTimelineAction(HomeViewModel model, Continuation<? super MergeTimelineAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        MergeTimelineAction action = new MergeTimelineAction(model, completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception when the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);

        HomeViewModel homeViewModel = this.model;
        MutableLiveData trackersData = homeViewModel.trackersData;
        // Medicine and sickness entries are always shown; the other types follow the filter bits.
        Set types = new LinkedHashSet();
        types.add(TrackerType.MEDICINE);
        types.add(TrackerType.SICK);
        // The filter must be set before launch; a null value makes checkNotNull throw
        // NullPointerException.
        Object value = homeViewModel._filter.getValue();
        Intrinsics.checkNotNull(value);
        int filter = ((Number) value).intValue();
        // Example: filter 5 (4 | 1) selects MEDICINE, SICK, TEETH, FOOD and BREAST, while filter 0
        // leaves only MEDICINE and SICK.
        if ((filter & 4) != 0) {
            types.add(TrackerType.TEETH);
        }
        if ((filter & 2) != 0) {
            types.add(TrackerType.GROWTH);
        }
        if ((filter & 1) != 0) {
            types.add(TrackerType.FOOD);
            types.add(TrackerType.BREAST);
        }
        if ((filter & 8) != 0) {
            types.add(TrackerType.ACTIVITY);
        }
        Iterable trackers = homeViewModel.trackers;
        // Matching trackers keep their list order, and grouping only compares each event with the
        // one before it. The trackers must therefore already be ordered by time, or the same day
        // gets more than one header.
        ArrayList filtered = new ArrayList();
        for (Object tracker : trackers) {
            if (types.contains(((TrackerEvent) tracker).trackerType)) {
                filtered.add(tracker);
            }
        }

        // A date header is inserted whenever the day changes.
        ArrayList timeline = new ArrayList();
        // When no tracker matches, an empty list is posted, with no headers.
        if (!filtered.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            DateUtils2 dateUtils = DateUtils2.INSTANCE;
            long firstTime = ((TrackerEvent) CollectionsKt.first(filtered)).getTime();
            // The first matching event always gets a header, and both arguments of
            // DateSectionModel receive the same day value.
            long day = dateUtils.calendarStartOfDay(firstTime, calendar);
            timeline.add(new DateSectionModel(day, day));
            for (TrackerEvent event : (ArrayList<TrackerEvent>) filtered) {
                long eventDay = DateUtils2.INSTANCE.calendarStartOfDay(event.getTime(), calendar);
                // Example: calendarStartOfDay values A, A, B give header A, event, event, header
                // B, event.
                if (eventDay != day) {
                    timeline.add(new DateSectionModel(eventDay, eventDay));
                    day = eventDay;
                }
                timeline.add(event);
            }
        }
        // postValue is used because the body runs on the view model's dispatcher, which may be off
        // the main thread; quick successive posts can coalesce so that observers see only the
        // latest list.
        trackersData.postValue(timeline);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores value and binds a new instance to the same model for each coroutine
        // start.
        MergeTimelineAction action = new MergeTimelineAction(model, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) action;
    }
}
