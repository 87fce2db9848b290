/*
 * Converts MedicineExtra to and from a JSON object with the keys name, unit and amount, handing
 * each value to an adapter obtained from the Moshi instance. fromJson tracks which keys appeared
 * in a bit mask. When all of them appeared it calls the plain constructor; otherwise it calls
 * Kotlin's defaults-filling constructor, found by reflection and cached. toJson always writes all
 * three keys in a fixed order.
 */
package alnotro.hai.babycare.domain.model.health

import app.tracker.model.health.MedicineUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi codegen generated adapter for [MedicineExtra]
 *
 * @see MedicineExtra
 */
class MedicineExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicineExtra>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for name, 1 for unit and 2 for
     * amount. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "unit", "amount")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val unitAdapter: JsonAdapter<MedicineUnit> = moshi.adapter(MedicineUnit::class.java,
        emptySet(), "unit")

    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")


    /**
     * The reflective lookup happens once and is then reused. Volatile makes the stored value
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<MedicineExtra>? = null

    override fun fromJson(reader: JsonReader): MedicineExtra {
        var name: String? = null
        var unit: MedicineUnit? = null
        // Starts at 0 rather than null because the reflective path passes it to a primitive int
        // parameter, where null would fail to unbox.
        var amount: Int? = 0
        // With all bits set, every parameter takes its default. Reading a key clears its bit: 1
        // for name, 2 for unit, 4 for amount.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException. A repeated key
                    // simply overwrites the earlier value.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    amount = amountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means every defaulted property (bits 1, 2 and 4) was read from the JSON
        return if (mask0 == -8) {
            MedicineExtra(
                name = name as String,
                unit = unit as MedicineUnit,
                amount = amount!!
            )
        } else {
            // For example, {"name":"x"} leaves mask0 at -2, so the constructor keeps the name and
            // substitutes PILL and 0 for unit and amount. The null placeholders passed for unset
            // fields are replaced.
            val localConstructor: Constructor<MedicineExtra> = this.constructorCache ?:
                    MedicineExtra::class.java.getDeclaredConstructor(String::class.java,
                    MedicineUnit::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            localConstructor.newInstance(
                name,
                unit,
                amount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MedicineExtra?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MedicineExtra").append(')')
    }
}
