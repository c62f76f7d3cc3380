/*
 * Base class for the designer home fragment that builds a component manager lazily and, on first
 * attach, wraps the host context and injects the fragment through that manager. Both onAttach
 * overloads lead into initializeContext, which wraps super.getContext() with f.b, keeps the result
 * as the context this fragment reports, then calls inject. inject casts c() to LanveMexActions and
 * hands it this fragment cast to DesignerHomeFragment. The wrapped context, the injected flag and
 * the manager are each set once per instance and never reset here.
 */
package com.kakao.beauty.taldanor.ui.designer.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import w.a.b.c.d.f;

public abstract class Hilt_DesignerHomeFragment extends BaseNavigationFragment
    implements w.a.c.b {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager once
   * another thread has stored it.
   */
  private volatile f componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper baseContext;

  private boolean injected = false;

  private void initializeContext() {
    // Both onAttach overloads call this, so the null check makes wrapping and injection happen
    // only on the first call; later attaches keep the first wrapped context.
    if (baseContext == null) {
      baseContext = f.b(super.getContext(), this);
      inject();
    }
  }

  /**
   * Returns the component manager, creating it once under a double-checked lock.
   */
  public final f getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected f createComponentManager() {
    return new f(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any repeat call to inject does nothing.
      injected = true;
      LanveMexActions component = (LanveMexActions) c();
      w.a.c.d.a(this);
      // The cast throws ClassCastException unless the runtime object is a DesignerHomeFragment, so
      // that class is the only valid subclass.
      component.injectDesignerHomeFragment((DesignerHomeFragment) this);
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach has run initializeContext.
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = this.baseContext;
    // The condition holds on first attach, when no context is stored yet, or when f.e of the
    // stored context is this same activity instance.
    w.a.c.c.c(
        baseContext == null || f.e(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f.d(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
