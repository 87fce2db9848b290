/*
 * Builds the about screen: createBinding inflates the layout and wraps its required views in a
 * HeaderTextBinding, setupViews puts the formatted version text into titleText, and setupListeners
 * sends toolbar navigation clicks to an AboutUsBackListener. Both setup methods read the inherited
 * binding and throw if it is still null.
 */
package alnotro.hai.babycare.ui.main.account.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.about.AboutUsBackListener;
import app.photo.BaseTransitionFragment;
import app.databinding.HeaderTextBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsFragment extends BaseTransitionFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void setupViews() {
        // The version string resource is formatted with the literal "1.21" as its argument.
        ViewBinding binding =  this.binding;
        Intrinsics.checkNotNull(binding);
        ((HeaderTextBinding)binding).titleText.setText(this.getString(R.string.version, "1.21"));
    }

    @Override
    public void setupListeners() {
        // The back listener is given this fragment, so it can act on it when the toolbar's
        // navigation icon is tapped.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((HeaderTextBinding)binding).toolbar.setNavigationOnClickListener(new AboutUsBackListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container only supplies layout parameters; attachToParent is false, so the view is
        // not added to it here.
        View binding = inflater.inflate(R.layout.fragment_about_us, container, false);
        String resourceName;

        // id is updated before each lookup, so on failure it holds the first missing view. For
        // example, with the toolbar present and app_bar absent, id is R.id.app_bar and the message
        // names that resource.
        int id = R.id.action_bar;
        Toolbar toolbar = (Toolbar)binding.findViewById(id);
        if (toolbar != null) {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout)binding.findViewById(id);
            if (appBar != null) {
                id = R.id.iv_app;
                ImageView ivApp = (ImageView)binding.findViewById(id);
                if (ivApp != null) {
                    id = R.id.tv_app_name;
                    TextView tvAppName = (TextView)binding.findViewById(id);
                    if (tvAppName != null) {
                        id = R.id.tv_company_name;
                        TextView tvCompanyName = (TextView)binding.findViewById(id);
                        if (tvCompanyName != null) {
                            id = R.id.tv_version;
                            TextView tvVersion = (TextView)binding.findViewById(id);
                            if (tvVersion != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type fails with a ClassCastException.
                                HeaderTextBinding headerBinding = new HeaderTextBinding((ConstraintLayout)binding, toolbar, appBar, ivApp, tvAppName, tvCompanyName, tvVersion);
                                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(inflater, container, false)");
                                return headerBinding;
                            }
                        }
                    }
                }
            }
        }

        resourceName = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
