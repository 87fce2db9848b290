/*
 * Converts BabyActivityExtra to and from a JSON object with the keys type, name, time and photos.
 * fromJson reads the keys in any order and tracks only the two defaulted fields, name and photos,
 * in a mask. It then either calls the constructor directly or calls the cached, reflectively found
 * defaults constructor. On both paths a missing type or time throws. toJson writes all four keys,
 * storing startTime under "time".
 */
package alnotro.hai.babycare.domain.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.tracker.model.ActivityType
import java.lang.reflect.Constructor

/**
 * Moshi codegen generated adapter for [BabyActivityExtra]
 *
 * @see BabyActivityExtra
 */
class BabyActivityExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BabyActivityExtra>() {
    /**
     * Indexes are 0 for type, 1 for name, 2 for time and 3 for photos.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "time", "photos")

    private val typeAdapter: JsonAdapter<ActivityType> = moshi.adapter(ActivityType::class.java,
        emptySet(), "type")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The adapter is looked up under the property name startTime, while the JSON key is "time".
     */
    private val startTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTime")

    private val photosAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "photos")


    @Volatile
    private var constructorCache: Constructor<BabyActivityExtra>? = null

    override fun fromJson(reader: JsonReader): BabyActivityExtra {
        var type: ActivityType? = null
        var name: String? = null
        var startTime: Long? = null
        var photos: List<String>? = null
        // Only bit 2 (name) and bit 8 (photos) are ever cleared. The type and startTime parameters
        // have no defaults, so their bits are never cleared and never used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    // An explicit null is accepted here and still clears the bit, so it is kept as
                    // given.
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null for time throws. A missing time is caught later by
                    // missingProperty.
                    startTime = startTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startTime", "time", reader)
                }
                3 -> {
                    photos = photosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
                            "photos", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -11 means both defaulted properties (bits 2 and 8) were read from the JSON
        return if (mask0 == -11) {
            BabyActivityExtra(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name,
                startTime = startTime ?: throw Util.missingProperty("startTime", "time", reader),
                photos = photos as List<String>
            )
        } else {
            // For example, {"type":…,"time":5} leaves mask0 at -1. The constructor then sets name
            // to null and photos to emptyList, and the set bits for type and startTime have no
            // effect because those parameters take no default.
            val localConstructor: Constructor<BabyActivityExtra> = this.constructorCache ?:
                    BabyActivityExtra::class.java.getDeclaredConstructor(ActivityType::class.java,
                    String::class.java, Long::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                name,
                startTime ?: throw Util.missingProperty("startTime", "time", reader),
                photos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BabyActivityExtra?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        // The output uses the JSON key "time" to match what fromJson expects.
        writer.name("time")
        startTimeAdapter.toJson(writer, value.startTime)
        writer.name("photos")
        photosAdapter.toJson(writer, value.photos)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BabyActivityExtra").append(')')
    }
}
