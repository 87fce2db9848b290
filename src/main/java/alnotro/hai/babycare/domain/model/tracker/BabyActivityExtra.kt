/*
 * Describes an activity with a required ActivityType and start time (JSON key "time"), an optional
 * name and a list of photo strings.
 */
package alnotro.hai.babycare.domain.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.tracker.model.ActivityType

@JsonClass(generateAdapter = true)
data class BabyActivityExtra(
    @Json(name = "type") val type: ActivityType,
    @Json(name = "name")val name: String? = null,
    @Json(name = "time")val startTime: Long,
    @Json(name = "photos")val photos: List<String> = emptyList()
)
