/*
 * Base class for ReservationCompleteFragment that installs a wrapped context on first attach and
 * injects the fragment at that point. It does this through a manager object created lazily under
 * double-checked locking. Both onAttach overloads call initializeContext, which sets the wrapper
 * and injects only while no wrapper exists. getContext, the layout inflater and the default view
 * model factory all work from that single setup.
 */
package com.kakao.beauty.hairshop.ui.reservation.complete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

import w.a.b.c.d.f;

public abstract class Hilt_ReservationCompleteFragment extends BaseNavigationFragment implements w.a.c.b {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Marked volatile so the first, unlocked read in getComponentManager never sees a partly built
   * manager.
   */
  private volatile f componentManager;

  private final Object componentManagerLock = new Object();

  private void initializeContext() {
    if (contextWrapper == null) {
      // The null check makes repeat attaches reuse the first wrapper and skip injection.
      contextWrapper = f.b(super.getContext(), this);
      inject();
    }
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
    // The flag is set ahead of the component call, so re-entrant or repeated calls return at once;
    // c() must yield a ReservationCompleteFragmentComponent and this must be a
    // ReservationCompleteFragment, or the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ReservationCompleteFragmentComponent component = (ReservationCompleteFragmentComponent) c();
      w.a.c.d.a(this);
      component.injectReservationCompleteFragment((ReservationCompleteFragment) this);
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, since the wrapper is assigned only during attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true when no wrapper exists yet, or when f.e of the stored wrapper is this
    // same activity.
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
