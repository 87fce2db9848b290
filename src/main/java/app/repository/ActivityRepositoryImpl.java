/*
 * Writes and deletes baby activity events in the shared tracker table, logging an analytics event
 * first on each call. insertActivity flattens a BabyActivity into a TrackerEntity of type
 * ACTIVITY, encoding type, name, start time and photos as BabyActivityExtra JSON, the same shape
 * that TrackerMappersKt decodes. The child id comes from the preferences store, not from the
 * activity. Both methods follow the coroutine convention of returning either a result or the
 * suspension marker.
 */
package app.repository;

import app.data.entity.TrackerEntity;
import app.database.dao.BabyTrackerDao;
import app.format.FormatUtils;
import app.format.EventLogger;
import app.storage.PreferencesStore;
import app.tracker.event.TrackerType;
import app.tracker.repository.ActivityRepository;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.data.cached.ApplicationDatabase;
import alnotro.hai.babycare.domain.model.BabyActivity;
import alnotro.hai.babycare.domain.model.tracker.BabyActivityExtra;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRepositoryImpl implements ActivityRepository {

    public final ApplicationDatabase database;

    public final PreferencesStore localDataSource;

    public final EventLogger analyticsHelper;

    public ActivityRepositoryImpl(ApplicationDatabase database, PreferencesStore localDataSource, EventLogger analyticsHelper) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.database = database;
        this.localDataSource = localDataSource;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public Object insertActivity(BabyActivity activity, kotlin.coroutines.Continuation<? super Long> continuation) {
        CoroutineUtils.logEvent(analyticsHelper, "activity_event", null, 2, null);
        BabyTrackerDao dao = database.getBabyTrackerDao();
        // Read on every insert, so the row belongs to whichever child id is stored at that moment.
        long childId = localDataSource.getStoredLong();
        Intrinsics.checkNotNullParameter(activity, "<this>");
        final long id = activity.id;
        final TrackerType type = TrackerType.ACTIVITY;
        final long time = activity.time;
        String note = activity.note;
        // A null note is stored as an empty string, so reading it back yields "" rather than null.
        if (note == null) {
            note = "";
        }
        final String extraJson = FormatUtils.moshi.adapter(BabyActivityExtra.class).toJson(new BabyActivityExtra(activity.type, activity.name, activity.startTime, activity.photos));
        Intrinsics.checkNotNullExpressionValue(extraJson, "toJson(BabyActivityExtra(type, name, startTime, photos))");
        return dao.insert(new TrackerEntity(id, childId, note, time, type, extraJson), continuation);
    }

    @Override
    public Object deleteActivity(BabyActivity activity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        CoroutineUtils.logEvent(analyticsHelper, "activity_event", null, 2, null);
        Object result = database.getBabyTrackerDao().deleteById(activity.id, continuation);
        // If the DAO suspended, its COROUTINE_SUSPENDED marker is passed up so the caller resumes
        // later. Otherwise the deletion has finished and Unit is returned.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
