/*
 * Converts GrowthExtra to and from a JSON object with the float keys weight, height and head,
 * passing each number through one float adapter obtained from Moshi. Reading tracks which keys
 * were seen in a bitmask. When all three appear, fromJson calls the three-float constructor
 * directly. Otherwise it looks up a constructor that also takes the mask and a marker, caches it
 * in constructorRef, and lets absent values fall back to defaults. Writing emits all three keys in
 * a fixed order.
 */
package alnotro.hai.babycare.domain.model.tracker;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GrowthExtraJsonAdapter extends JsonAdapter<GrowthExtra> {
    /**
     * Key table matched by selectName. Indexes 0, 1 and 2 are weight, height and head, and the
     * switch in fromJson depends on that order.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Float> floatAdapter;

    /**
     * Reflective constructor cached on its first use in fromJson. It is volatile so a value stored
     * by one thread is visible to others; two threads racing on the first lookup each store an
     * equivalent constructor.
     */
    public volatile Constructor<GrowthExtra> constructorRef;

    public GrowthExtraJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("weight", "height", "head");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"weight\", \"height\", \"head\")");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "weight");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"weight\")");
        this.floatAdapter = adapter;
    }

    @Override
    public GrowthExtra fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All bits start set, and each field read clears its own bit: weight bit 0, height bit 1,
        // head bit 2. A bit still set therefore marks a field missing from the JSON.
        int mask = -1;
        // Placeholder values. They reach a constructor only for fields absent from the JSON, where
        // the mask marks them as defaulted.
        Float weight = 0.0F;
        Float head = (Float) weight;
        Float height = (Float) weight;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // Keys not in options are skipped together with their values, so extra fields do
                // not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    weight = (Float) this.floatAdapter.fromJson(reader);
                    // An explicit JSON null is rejected rather than treated as absent.
                    if (weight == null) {
                        JsonDataException exception = Util.unexpectedNull("weight", "weight", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"weight\", \"weight\",\n              reader)");
                        throw exception;
                    }

                    mask &= -2;
                    break;
                case 1:
                    height = (Float) this.floatAdapter.fromJson(reader);
                    if (height == null) {
                        JsonDataException exception = Util.unexpectedNull("height", "height",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"height\", \"height\",\n              reader)");
                        throw exception;
                    }

                    mask &= -3;
                    break;
                case 2:
                    head = (Float) this.floatAdapter.fromJson(reader);
                    if (head == null) {
                        JsonDataException exception = Util.unexpectedNull("head", "head",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"head\", \"head\", reader)");
                        throw exception;
                    }

                    mask &= -5;
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        GrowthExtra result;
        // -8 is -1 with its low three bits cleared, meaning every field was present. Example: JSON
        // with only weight leaves mask at -2 (binary ...11110), so the height and head bits stay
        // set and the reflective path runs.
        if (mask == -8) {
            result = new GrowthExtra(weight.floatValue(), height.floatValue(), head.floatValue());
        } else {
            try {
                Constructor localConstructor = constructorRef;
                Constructor constructor;
                if (localConstructor == null) {
                    constructor = GrowthExtra.class.getDeclaredConstructor(Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "GrowthExtra::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,\n          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");

                } else {
                    constructor = localConstructor;
                }

                // The trailing null fills the marker parameter, which only tells this
                // constructor's signature apart.
                Object[] args = new Object[]{weight, height, head, mask, null};
                result = (GrowthExtra) constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          weight,\n          height,\n          head,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown as the same checked exception, escaping even
                // though fromJson declares only IOException.
                throw sneakyThrow(e);
            }

        }

        return result;
    }

    @Override
    public void toJson(JsonWriter writer, GrowthExtra value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; callers that need null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("weight");
            this.floatAdapter.toJson(writer, value.getWeight());
            writer.name("height");
            this.floatAdapter.toJson(writer, value.getHeight());
            writer.name("head");
            this.floatAdapter.toJson(writer, value.getHead());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Builds GeneratedJsonAdapter(GrowthExtra); a capacity of 35 leaves room for its 33
        // characters.
        StringBuilder builder = (new StringBuilder(35)).append("GeneratedJsonAdapter(").append("GrowthExtra").append(')');
        return builder.toString();
    }

    // Rethrows the given throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
