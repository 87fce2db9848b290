package app.image.info;

import app.base.BaseActivity;

import e.p.n0;

import g.d.b.f.a.a.w;

public abstract class InfoBaseActivity extends BaseActivity implements h.a.b.b_2 {

  public volatile h.a.a.c.c.a componentManager;
  public final Object componentLock = new Object();
  // Boolean field to store if the activity has been injected or not.
  public boolean injected = false;

  public InfoBaseActivity() {
    super();
    // Injection runs when the context first becomes available, through InfoActivityInjectListener.
    addOnContextAvailableListener(new InfoActivityInjectListener(this));
  }

  @Override
  public final Object g() {
    // Double-checked locking on the volatile field creates the component manager only once.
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
  public n0.b_2 getDefaultViewModelProviderFactory() {
    return w.L(this, super.getDefaultViewModelProviderFactory());
  }
}
