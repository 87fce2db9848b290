/*
 * Screen built on a toolbar-and-content layout. Clicks on its toolbar are handled by a
 * CloseClickListener that is given this activity.
 */
package alnotro.hai.babycare.ui.data;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingActivity;
import app.databinding.ToolbarContentBinding;
import app.data.CloseClickListener;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDataActivity extends BaseViewBindingActivity {
    public static final int defaultValue = 0;

    @Override
    public ViewBinding createBinding() {
        ToolbarContentBinding binding = ToolbarContentBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. The cast assumes the binding is the ToolbarContentBinding
        // inflated by createBinding.
        ViewBinding binding = this.getBinding();
        ((ToolbarContentBinding)binding).toolbar.setOnClickListener(new CloseClickListener(this));
    }
}
