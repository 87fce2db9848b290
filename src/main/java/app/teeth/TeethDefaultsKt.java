package app.teeth;

import app.tracker.model.Teeth;

import alnotro.hai.babycare.R;

import java.util.List;

/**
 * Default data and name resources of the five upper jaw teeth and the five lower jaw teeth
 */
public final class TeethDefaultsKt {

    /**
     * Get default teeth data
     */
    public static final List<Teeth> getDefaultTeeth() {
        // The adapter accepts only types 1 to 10. Any other type makes the name lookup throw.
        return kotlin.collections.CollectionsKt.listOf(new Teeth[]{
                new Teeth(1, 6, 10, 0L),
                new Teeth(2, 8, 12, 0L),
                new Teeth(3, 10, 16, 0L),
                new Teeth(4, 9, 13, 0L),
                new Teeth(4, 9, 13, 0L),
                new Teeth(5, 17, 23, 0L),
                new Teeth(6, 16, 22, 0L),
                new Teeth(7, 14, 18, 0L),
                new Teeth(8, 13, 19, 0L),
                new Teeth(9, 25, 31, 0L),
                new Teeth(10, 25, 33, 0L)
        });
    }

    /**
     * Define localization for teeth names
     */
    public static final int getTeethNameRes(final int type) {
        // Each name covers two types, told apart as upper (even) or lower (odd) jaw by the
        // adapter. For example, 7 and 8 are both first molars.
        int nameRes;
        switch (type) {
            case 1:
            case 2:
                nameRes = R.string.central_incisor;
                break;
            case 3:
            case 4:
                nameRes = R.string.lateral_incisor;
                break;
            case 5:
            case 6:
                nameRes = R.string.canine;
                break;
            case 7:
            case 8:
                nameRes = R.string.first_molar;
                break;
            case 9:
            case 10:
                nameRes = R.string.second_molar;
                break;
            default:
                // Any type outside 1..10 is rejected rather than given a fallback name.
                throw new IllegalArgumentException(type + " Invalid");
        }
        return nameRes;
    }
}
