/*
 * Base class for LocationPermissionMessageFragment, extending Fragment directly, that installs a
 * wrapped context the first time it is attached and injects the fragment in that same step. The
 * manager object behind c() is built once, lazily, under a lock. Both onAttach variants call
 * initializeContext, so setup happens once per instance, and getContext, the inflater and the view
 * model factory build on the stored wrapper.
 */
package com.kakao.beauty.hairshop.ui.myaround.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import w.a.b.c.d.f;

public abstract class Hilt_LocationPermissionMessageFragment extends Fragment implements w.a.c.b {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Marked volatile so the unlocked check in getComponentManager sees a fully constructed manager.
   */
  private volatile f componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The constructor is package-private, so only classes in this package can subclass the type.
   */
  Hilt_LocationPermissionMessageFragment() {}

  private void initializeContext() {
    if (contextWrapper == null) {
      // Skipped when a wrapper already exists, so inject runs at most once through this path.
      contextWrapper = f.b(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach, because the wrapper is set only in initializeContext.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);
  }

  public final f getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so re-entry cannot inject twice; the casts need c() to
      // be a LocationPermissionMessageFragmentComponent and this instance a
      // LocationPermissionMessageFragment, or ClassCastException is thrown.
      injected = true;
      LocationPermissionMessageFragmentComponent component = (LocationPermissionMessageFragmentComponent) c();
      w.a.c.d.a(this);
      component.injectLocationPermissionMessageFragment((LocationPermissionMessageFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds if there is no wrapper yet or if f.e of the stored wrapper is the
    // activity now passed in.
    w.a.c.c.c(contextWrapper == null || f.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f.d(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
