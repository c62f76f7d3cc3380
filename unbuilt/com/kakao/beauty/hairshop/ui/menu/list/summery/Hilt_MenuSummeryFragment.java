/*
 * Base class for MenuSummeryFragment that swaps in its own context wrapper on first attach and
 * injects the fragment in that same step, through a manager object built lazily under a lock. Both
 * onAttach overloads call initializeContext, so the wrapper is set and injection runs once per
 * instance; getContext, the layout inflater and the default view model factory all depend on that
 * state.
 */
package com.kakao.beauty.hairshop.ui.menu.list.summery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

public abstract class Hilt_MenuSummeryFragment extends BaseNavigationFragment implements w.a.c.b {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Marked volatile so the unlocked first read in getComponentManager sees a fully built object
   * from any thread.
   */
  private volatile w.a.b.c.d.f componentManager;

  private final Object componentManagerLock = new Object();

  private void initializeContext() {
    if (contextWrapper == null) {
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
    // The flag is set before the component call, so a re-entrant call returns at once; the casts
    // throw ClassCastException unless c() yields a MenuSummeryFragmentComponent and this is a
    // MenuSummeryFragment.
    if (!injected) {
      injected = true;
      MenuSummeryFragmentComponent component = (MenuSummeryFragmentComponent) c();
      w.a.c.d.a(this);
      component.injectMenuSummeryFragment((MenuSummeryFragment) this);
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has run, because the wrapper is assigned only there.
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
    // The condition holds when no wrapper exists yet or when f.e of the existing wrapper is this
    // same activity.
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
