/*
 * Converts SickExtra to and from a JSON object with the keys behaviors and photos, both decoded as
 * lists through adapters from the Moshi instance. fromJson clears a mask bit for each key it
 * reads. With both keys present it builds the object directly; otherwise it fills in empty-list
 * defaults through the reflectively found, cached defaults constructor. toJson always writes both
 * keys, so empty lists appear as [].
 */
package alnotro.hai.babycare.domain.model.health

import app.tracker.model.health.SymptomType as SickBehavior
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi codegen generated adapter for [SickExtra]
 *
 * @see SickExtra
 */
class SickExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SickExtra>() {
    /**
     * Index 0 is behaviors and index 1 is photos. Unlisted keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behaviors", "photos")

    /**
     * Requested as a parameterized List type, so each element is decoded by the adapter Moshi has
     * for SickBehavior.
     */
    private val behaviorsAdapter: JsonAdapter<List<SickBehavior>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SickBehavior::class.java), emptySet(),
        "behaviors")

    private val photosAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "photos")


    @Volatile
    private var constructorCache: Constructor<SickExtra>? = null

    override fun fromJson(reader: JsonReader): SickExtra {
        var behaviors: List<SickBehavior>? = null
        var photos: List<String>? = null
        // Bit 1 stands for behaviors and bit 2 for photos. A bit still set means use the default
        // empty list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either list throws instead of falling back to the empty
                    // default. Only a missing key gets the default.
                    behaviors = behaviorsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("behaviors", "behaviors", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    photos = photosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
                            "photos", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both defaulted properties (bits 1 and 2) were read from the JSON
        return if (mask0 == -4) {
            SickExtra(
                behaviors = behaviors as List<SickBehavior>,
                photos = photos as List<String>
            )
        } else {
            // For example, {"photos":["a"]} leaves mask0 at -2, so the null behaviors is replaced
            // by emptyList while photos is kept. An empty object leaves -1, and both lists are
            // defaulted.
            val localConstructor: Constructor<SickExtra> = this.constructorCache ?:
                    SickExtra::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            localConstructor.newInstance(
                behaviors,
                photos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SickExtra?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behaviors")
        behaviorsAdapter.toJson(writer, value.behaviors)
        writer.name("photos")
        photosAdapter.toJson(writer, value.photos)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SickExtra").append(')')
    }
}
