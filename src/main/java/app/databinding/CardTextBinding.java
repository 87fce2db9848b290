/*
 * Inflates and binds an item card whose CardView root holds an image and three text views. inflate
 * turns the item_injection layout into views and passes the root to bind. bind looks up four
 * children by id in a fixed order and throws on the first one missing. Callers can also call bind
 * on a tree they inflated themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

// Card hiển thị văn bản
public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * bind passes tv_next_time, tv_total and tv_vaccine_name in that order, so they become
     * firstText, secondText and thirdText.
     */
    public CardTextBinding(@NonNull CardView root, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout's own root,
        // which bind casts to CardView. The parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_injection, parent, false);
        // Setting attachToParent to true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a missing view is reported by its name.
        int id;
        missingId: {
            id = R.id.iv_injection;
            ImageView ivInjection = rootView.findViewById(id);
            if (ivInjection == null) {
                break missingId;
            }
            id = R.id.tv_next_time;
            TextView tvNextTime = rootView.findViewById(id);
            if (tvNextTime == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_vaccine_name;
            TextView tvVaccineName = rootView.findViewById(id);
            if (tvVaccineName == null) {
                break missingId;
            }
            return new CardTextBinding((CardView) rootView, ivInjection, tvNextTime, tvTotal,
                    tvVaccineName);
        }
        // If tv_total is the first view missing, id still holds R.id.tv_total here, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
