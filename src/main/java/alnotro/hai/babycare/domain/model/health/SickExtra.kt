package alnotro.hai.babycare.domain.model.health

import com.squareup.moshi.Json
import app.tracker.model.health.SymptomType as SickBehavior
import com.squareup.moshi.JsonClass

/**
 * Both lists default to empty, so either key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
class SickExtra(
    @Json(name = "behaviors") val behaviors: List<SickBehavior> = emptyList(),
    @Json(name = "photos") val photos: List<String> = emptyList()
)
