package app.tracker.model.health;

import com.squareup.moshi.JsonClass;

import alnotro.hai.babycare.R;

/**
 * Enum class for medicine unit used in app.
 *
 * @see R.string
 */
@JsonClass(generateAdapter = false)
public enum MedicineUnit {
    /**
     * Renaming a constant changes its Moshi JSON form; each holds the unit's display string.
     */
    PILL(R.string.pill),
    ML(R.string.ml),
    MG(R.string.mg),
    ;

    MedicineUnit(int stringResId) {
        this.stringResId = stringResId;
    }

    private final int stringResId;

    public final int getStringResId() {
        return stringResId;
    }
}
