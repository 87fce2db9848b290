/*
 * Symptoms that can be recorded, each holding the string resource used as its label.
 */
package app.tracker.model.health;

import com.squareup.moshi.JsonClass;

import alnotro.hai.babycare.R;

/**
 * Enum class for symptom used in app.
 *
 * @see R.string
 */
@JsonClass(generateAdapter = false)
public enum SymptomType {
    VOMIT(R.string.vomit),
    DIARRHEA(R.string.diarrhea),
    CONSTIPATION(R.string.constipation),
    FEVER(R.string.fever),
    RASH(R.string.rash),
    SWELLING(R.string.swelling),
    COUGH(R.string.cough),
    ;

    SymptomType(int strRes) {
        this.strRes = strRes;
    }

    /**
     * Resource id set at construction; Moshi's enum handling writes the constant name, not this
     * value.
     */
    private final int strRes;

    public final int getStrRes() {
        return strRes;
    }
}
