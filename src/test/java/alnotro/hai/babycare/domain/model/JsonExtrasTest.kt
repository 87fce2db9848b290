/*
 * Tests for the JSON extra classes through FormatUtils.moshi. The first two tests round-trip
 * filled values. The third parses JSON with keys left out, to show which fields fall back to
 * defaults and which are required.
 */
package alnotro.hai.babycare.domain.model

import alnotro.hai.babycare.domain.model.health.MedicineExtra
import alnotro.hai.babycare.domain.model.health.SickExtra
import alnotro.hai.babycare.domain.model.tracker.BabyActivityExtra
import alnotro.hai.babycare.domain.model.tracker.BreastExtra
import alnotro.hai.babycare.domain.model.tracker.FoodExtra
import alnotro.hai.babycare.domain.model.tracker.GrowthExtra
import alnotro.hai.babycare.domain.model.tracker.TeethExtra
import app.format.FormatUtils
import app.tracker.model.ActivityType
import app.tracker.model.FeedingType
import app.tracker.model.VolumeUnit
import app.tracker.model.health.MedicineUnit
import app.tracker.model.health.SymptomType
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each JSON extra written and read back through its own adapter, with the app's Moshi. */
class JsonExtrasTest {

    /**
     * Serializes value with the adapter for type and parses the string back; the !! makes a null
     * parse fail the test.
     */
    private fun <T> roundTrip(value: T, type: Class<T>): T {
        val adapter = FormatUtils.moshi.adapter(type)
        return adapter.fromJson(adapter.toJson(value))!!
    }

    @Test
    fun trackerExtrasSurviveWriteAndRead() {
        assertEquals(BreastExtra(120, 95, 30), roundTrip(BreastExtra(120, 95, 30), BreastExtra::class.java))
        val food = FoodExtra(FeedingType.BOTTLE, "Formula", 90, VolumeUnit.MIL)
        assertEquals(food, roundTrip(food, FoodExtra::class.java))
        assertEquals(GrowthExtra(4.2f, 55.5f, 38f), roundTrip(GrowthExtra(4.2f, 55.5f, 38f), GrowthExtra::class.java))
        // Only the type field of TeethExtra is checked, so this assertion does not depend on how
        // TeethExtra defines equals.
        assertEquals(7, roundTrip(TeethExtra(7), TeethExtra::class.java).type)
        val activity = BabyActivityExtra(ActivityType.OTHER, "Walk", 1_700_000_000_000L, listOf("a.jpg"))
        assertEquals(activity, roundTrip(activity, BabyActivityExtra::class.java))
    }

    @Test
    fun healthExtrasSurviveWriteAndRead() {
        val medicine = roundTrip(MedicineExtra("Paracetamol", MedicineUnit.ML, 5), MedicineExtra::class.java)
        // Packing the three fields into a list compares them in one assertion without relying on
        // MedicineExtra's equals.
        assertEquals(listOf("Paracetamol", MedicineUnit.ML, 5), listOf(medicine.name, medicine.unit, medicine.amount))
        val sick = roundTrip(SickExtra(listOf(SymptomType.FEVER, SymptomType.COUGH), listOf("p.jpg")), SickExtra::class.java)
        assertEquals(listOf(SymptomType.FEVER, SymptomType.COUGH), sick.behaviors)
        assertEquals(listOf("p.jpg"), sick.photos)
    }

    @Test
    fun missingKeysTakeTheirDefaultsAndRequiredOnesFail() {
        val adapter = FormatUtils.moshi.adapter(GrowthExtra::class.java)
        // Only weight is given, so this holds only if height and head take the same defaults the
        // constructor uses.
        assertEquals(GrowthExtra(weight = 3.5f), adapter.fromJson("{\"weight\":3.5}"))
        val medicine = FormatUtils.moshi.adapter(MedicineExtra::class.java).fromJson("{}")!!
        // From {} the unit falls back to PILL; name and amount are not checked here.
        assertEquals(MedicineUnit.PILL, medicine.unit)
        // Reading {} as TeethExtra must throw JsonDataException because type has no default. The
        // AssertionError is not a JsonDataException, so it escapes the catch and fails the test if
        // parsing succeeds.
        try {
            FormatUtils.moshi.adapter(TeethExtra::class.java).fromJson("{}")
            throw AssertionError("a tooth without its type was read")
        } catch (expected: JsonDataException) {
        }
    }
}
