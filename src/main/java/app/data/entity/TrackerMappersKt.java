/*
 * Rebuilds a domain TrackerEvent from a stored TrackerEntity, choosing the model by the ordinal of
 * entity.type. Most branches decode the entity's extraData JSON with the shared Moshi instance
 * into a type-specific extra object, then combine it with the row's id, date, note or childId. Two
 * branches hand off to TrackerEntityMappersKt. The branch numbers follow the declaration order of
 * TrackerType, so reordering that enum changes which model each stored row becomes.
 */
package app.data.entity;


import app.format.FormatUtils;
import app.tracker.event.TrackerEvent;
import app.tracker.model.TeethTime;

import alnotro.hai.babycare.domain.model.BabyActivity;
import alnotro.hai.babycare.domain.model.Growth;
import alnotro.hai.babycare.domain.model.health.Medicine;
import alnotro.hai.babycare.domain.model.health.MedicineExtra;
import alnotro.hai.babycare.domain.model.health.Sick;
import alnotro.hai.babycare.domain.model.health.SickExtra;
import alnotro.hai.babycare.domain.model.tracker.BabyActivityExtra;
import alnotro.hai.babycare.domain.model.tracker.GrowthExtra;
import alnotro.hai.babycare.domain.model.tracker.TeethExtra;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerMappersKt {

    public static final TrackerEvent toDomainModel(TrackerEntity entity) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        // Ordinal 5 is logged and rejected with an IllegalArgumentException naming the type, and
        // any ordinal above 7 throws NoWhenBranchMatchedException.
        switch (entity.type.ordinal()) {
            case 0: {
                Intrinsics.checkNotNullParameter(entity, "<this>");
                FormatUtils formatter = FormatUtils.INSTANCE;
                // Malformed or mismatched JSON makes Moshi throw, and the exception propagates out
                // of this method.
                Object parsed = FormatUtils.moshi.adapter(BabyActivityExtra.class).fromJson(entity.extraData);
                // A JSON literal null decodes to null, which this check turns into a
                // NullPointerException at once instead of a later failure.
                Intrinsics.checkNotNull(parsed);
                Intrinsics.checkNotNullExpressionValue(parsed, "AppFormatter.moshi.adapter(BabyActivityExtra::class.java).fromJson(extraData)!!");
                BabyActivityExtra extra = (BabyActivityExtra) parsed;
                // Activity events carry no childId. The type, name, start time and photos come
                // from the JSON, while the note comes from the row.
                return new BabyActivity(entity.id, entity.date, extra.getType(), extra.getName(), entity.note, extra.getStartTime(), extra.getPhotos());
            }
            case 1: {
                Intrinsics.checkNotNullParameter(entity, "<this>");
                FormatUtils formatter = FormatUtils.INSTANCE;
                Object parsed = FormatUtils.moshi.adapter(GrowthExtra.class).fromJson(entity.extraData);
                Intrinsics.checkNotNull(parsed);
                Intrinsics.checkNotNullExpressionValue(parsed, "AppFormatter.moshi.adapter(GrowthExtra::class.java).fromJson(extraData)!!");
                GrowthExtra extra = (GrowthExtra) parsed;
                // Growth reads weight, height and head from the JSON but takes id, date and
                // childId from the row.
                return new Growth(entity.id, entity.date, entity.childId, extra.getWeight(), extra.getHeight(), extra.getHead());
            }
            case 2:
                return TrackerEntityMappersKt.toBreast(entity);
            case 3:
                return TrackerEntityMappersKt.toFood(entity);
            case 4: {
                Intrinsics.checkNotNullParameter(entity, "<this>");
                FormatUtils formatter = FormatUtils.INSTANCE;
                Object parsed = FormatUtils.moshi.adapter(TeethExtra.class).fromJson(entity.extraData);
                Intrinsics.checkNotNull(parsed);
                Intrinsics.checkNotNullExpressionValue(parsed, "AppFormatter.moshi.adapter(TeethExtra::class.java).fromJson(extraData)!!");
                TeethExtra extra = (TeethExtra) parsed;
                // Teeth rows keep only extra.type in their JSON, and id, date and childId come
                // from the row itself.
                return new TeethTime(entity.id, entity.date, entity.childId, extra.type);
            }
            case 5:
                timber.log.Timber.e("getTrackersCurrentChild TrackerType.NONE", new Object[0]);
                throw new IllegalArgumentException(entity.type.name());
            case 6: {
                Intrinsics.checkNotNullParameter(entity, "<this>");
                FormatUtils formatter = FormatUtils.INSTANCE;
                Object parsed = FormatUtils.moshi.adapter(MedicineExtra.class).fromJson(entity.extraData);
                Intrinsics.checkNotNull(parsed);
                Intrinsics.checkNotNullExpressionValue(parsed, "AppFormatter.moshi.adapter(MedicineExtra::class.java).fromJson(extraData)!!");
                MedicineExtra extra = (MedicineExtra) parsed;
                // Medicine takes its name, unit and amount from the JSON and its note from the
                // row.
                return new Medicine(entity.id, entity.date, extra.getName(), extra.getUnit(), extra.getAmount(), entity.note);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(entity, "<this>");
                FormatUtils formatter = FormatUtils.INSTANCE;
                Object parsed = FormatUtils.moshi.adapter(SickExtra.class).fromJson(entity.extraData);
                Intrinsics.checkNotNull(parsed);
                Intrinsics.checkNotNullExpressionValue(parsed, "AppFormatter.moshi.adapter(SickExtra::class.java).fromJson(extraData)!!");
                SickExtra extra = (SickExtra) parsed;
                // Sick takes its behaviours and photos from the JSON and uses no childId.
                return new Sick(entity.id, entity.date, entity.note, extra.getBehaviors(), extra.getPhotos());
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
