package alnotro.hai.core.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.format.FormatUtils;

/**
 * Keyboard and number-field helpers shared by the forms.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard shown for the window that holds the view; a null view does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The value as a form field shows it: at most one fraction digit.
     */
    public static String formatFloat(float value) {
        return FormatUtils.INSTANCE.getDecimalFormat().format(value);
    }
}
