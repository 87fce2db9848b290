/*
 * Builds the view binding from a subclass during BaseActivity's onCreate, makes its root the
 * content view, and keeps the binding for later access through getBinding.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewBindingActivity<B extends ViewBinding> extends BaseActivity {
    public B binding;

    public abstract B createBinding();

    @Override
    public void setUpView() {
        B createBinding = createBinding();
        this.binding = createBinding;
        // A null binding from createBinding throws UninitializedPropertyAccessException naming
        // binding, so no content view is set.
        if (createBinding != null) {
            setContentView(createBinding.getRoot());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
