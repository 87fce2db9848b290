package app.data.entity

import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.domain.model.tracker.BreastExtra
import alnotro.hai.babycare.domain.model.tracker.FoodExtra
import android.net.Uri
import app.format.FormatUtils
import app.tracker.event.TrackerEvent
import app.tracker.model.VolumeUnit

/**
 * The domain event of a baby_tracker row, chosen by its type.
 */
fun TrackerEntity.toDomainModel(): TrackerEvent = TrackerMappersKt.toDomainModel(this)

/**
 * Durations and amount come from the JSON extras; the row keeps no unit, so the amount reads as
 * millilitres.
 */
fun TrackerEntity.toBreast(): Breast {
    val extra = FormatUtils.moshi.adapter(BreastExtra::class.java).fromJson(extraData)!!
    return Breast(id, date, extra.leftTimeInSeconds, extra.rightTimeInSeconds, extra.amount, VolumeUnit.MIL, note)
}

fun TrackerEntity.toFood(): Food {
    val extra = FormatUtils.moshi.adapter(FoodExtra::class.java).fromJson(extraData)!!
    return Food(id, date, extra.type, extra.name, extra.amount, extra.unit, note)
}

/**
 * An empty photo column means the child has no photo.
 */
fun ChildEntity.toDomain(): Child =
    Child(id, name, gender, birthday, if (photoUri.isEmpty()) null else Uri.parse(photoUri))

fun Injection.asVaccine(childId: Long): VaccineEntity =
    VaccineEntity(id, childId, injectTimes, totalInjection, vaccineName)

fun VaccineEntity.asExternalModel(): Injection = Injection(id, vaccineName, injectTime, totalInject)
