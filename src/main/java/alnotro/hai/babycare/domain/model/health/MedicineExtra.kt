/*
 * Carries a name, a MedicineUnit and an integer amount for JSON mapping, defaulting to empty, PILL
 * and 0.
 */
package alnotro.hai.babycare.domain.model.health

import com.squareup.moshi.Json
import app.tracker.model.health.MedicineUnit
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MedicineExtra(
    @Json(name = "name") val name: String = "",
    @Json(name = "unit") val unit: MedicineUnit = MedicineUnit.PILL,
    @Json(name = "amount") val amount: Int = 0
)
