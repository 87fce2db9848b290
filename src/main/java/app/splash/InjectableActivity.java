package app.splash;

import androidx.lifecycle.ViewModelProvider;

import g.d.b.f.a.a.w;

import app.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements h.a.b.b_2 {
    public volatile h.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new SplashInjector(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: the volatile field lets other threads see the manager once it is
        // assigned, and the lock builds it only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.L(this, super.getDefaultViewModelProviderFactory());
    }
}
