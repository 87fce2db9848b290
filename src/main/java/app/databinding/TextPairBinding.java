/*
 * Holds two TextView references, with the first one serving as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Gốc là TextView
public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Both arguments share a type, so their order alone decides which one is firstText and
     * therefore which view getRoot returns.
     */
    public TextPairBinding(@NonNull TextView firstText, @NonNull TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstText;
    }
}
