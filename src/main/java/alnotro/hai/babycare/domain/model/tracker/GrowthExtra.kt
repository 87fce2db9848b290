/*
 * Holds weight, height and head measurements as floats for JSON mapping, each defaulting to 0f.
 */
package alnotro.hai.babycare.domain.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrowthExtra(
    @Json(name = "weight") val weight: Float = 0f,
    @Json(name = "height") val height: Float = 0f,
    @Json(name = "head") val head: Float = 0f,
)
