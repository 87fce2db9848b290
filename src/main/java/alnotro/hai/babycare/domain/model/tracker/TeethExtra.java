/*
 * Immutable holder for one int type value, serialised under the JSON key type.
 */
package alnotro.hai.babycare.domain.model.tracker;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class TeethExtra {
    public final int type;

    public TeethExtra(@Json(name = "type") int type) {
        this.type = type;
    }
}
