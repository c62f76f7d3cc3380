/*
 * Base class for MyAroundFragment that gives it a wrapped context on first attach and injects it
 * at that moment, through a manager object created lazily under double-checked locking. Either
 * onAttach overload leads into initializeContext, which assigns the wrapper and calls inject only
 * while the wrapper is still null. getContext, the layout inflater and the view model factory then
 * rely on that one-time setup.
 */
package com.kakao.beauty.hairshop.ui.myaround;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BottomNavigationItemFragment;

public abstract class Hilt_MyAroundFragment extends BottomNavigationItemFragment implements w.a.c.b {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Marked volatile so a thread that skips the lock still sees the manager fully constructed.
   */
  private volatile w.a.b.c.d.f componentManager;

  private final Object componentManagerLock = new Object();

  private void initializeContext() {
    if (contextWrapper == null) {
      // Because of the null check, later attaches keep the first wrapper and do not inject again.
      contextWrapper = w.a.b.c.d.f.b(super.getContext(), this);
      inject();
    }
  }

  public final w.a.b.c.d.f getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected w.a.b.c.d.f createComponentManager() {
    return new w.a.b.c.d.f(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so nested or repeated calls do nothing; the casts fail with
      // ClassCastException unless c() returns a MyAroundFragmentComponent and the instance is a
      // MyAroundFragment.
      injected = true;
      MyAroundFragmentComponent component = (MyAroundFragmentComponent) c();
      w.a.c.d.a(this);
      component.injectMyAroundFragment((MyAroundFragment) this);
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, since only initializeContext sets the wrapper.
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
    // The condition is true when no wrapper exists yet, or when f.e applied to the current wrapper
    // gives this same activity.
    w.a.c.c.c(contextWrapper == null || w.a.b.c.d.f.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
