/*
 * Stores teeth events in the shared tracker table as TrackerEntity rows of type TEETH, logging a
 * teeth_event analytics event on each call. insertTeeth takes the id, child id and time from the
 * TeethTime, stores an empty note and encodes only the type as TeethExtra JSON, which
 * TrackerMappersKt reads back. updateTeeth passes teeth.id to the DAO's deleteById and returns the
 * suspension marker or Unit.
 */
package app.repository;

import app.data.entity.TrackerEntity;
import app.database.dao.BabyTrackerDao;
import app.format.FormatUtils;
import app.format.EventLogger;
import app.tracker.event.TrackerType;
import app.tracker.model.TeethTime;
import app.tracker.repository.TeethRepository;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.data.cached.ApplicationDatabase;
import alnotro.hai.babycare.domain.model.tracker.TeethExtra;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TeethRepositoryImpl implements TeethRepository {

    public final ApplicationDatabase database;

    public final EventLogger analyticsHelper;

    public TeethRepositoryImpl(ApplicationDatabase database, EventLogger analyticsHelper) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.database = database;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public Object insertTeeth(TeethTime teeth, kotlin.coroutines.Continuation<? super Long> continuation) {
        CoroutineUtils.logEvent(analyticsHelper, "teeth_event", null, 2, null);
        BabyTrackerDao dao = database.getBabyTrackerDao();
        Intrinsics.checkNotNullParameter(teeth, "<this>");
        long id = teeth.id;
        final long childId = teeth.childId;
        final TrackerType type = TrackerType.TEETH;
        final long time = teeth.time;
        // Only the type goes into the JSON, and the other fields live in row columns, so the
        // mapper rebuilds TeethTime from both.
        final String extraJson = FormatUtils.moshi.adapter(TeethExtra.class).toJson(new TeethExtra(teeth.type));
        Intrinsics.checkNotNullExpressionValue(extraJson, "toJson(TeethExtra(type))");
        return dao.insert(new TrackerEntity(id, childId, "", time, type, extraJson), continuation);
    }

    @Override
    public Object updateTeeth(TeethTime teeth, kotlin.coroutines.Continuation<? super Unit> continuation) {
        CoroutineUtils.logEvent(analyticsHelper, "teeth_event", null, 2, null);
        Object result = database.getBabyTrackerDao().deleteById(teeth.id, continuation);
        // Passes COROUTINE_SUSPENDED through when the DAO suspends, and otherwise reports
        // completion with Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
