/*
 * Adds dependency injection to the menu list fragment. The first attach wraps the host context
 * through FragmentComponentManager and injects the fragment once through a lazily created
 * component, cast to MenuListFragmentInjector. getContext and the layout inflater both hand out
 * wrapped contexts, so anything obtained through them sees the fragment's component. getContext
 * returns null until onAttach has run.
 */
package com.kakao.beauty.taldanor.ui.menu.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuListFragment extends BaseNavigationFragment implements
    GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first null check in getComponentManager sees a fully created manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  // Guards the componentManager property.
  private final Object componentLock = new Object();

  /**
   * Set before the injection call so a nested call to inject during injection does nothing.
   */
  private boolean injected = false;

  public Hilt_MenuListFragment() {
    super();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext is needed here because this class's getContext returns the wrapper, which
      // is still null at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only inside the null check, so attaching through both onAttach overloads still
      // injects once.
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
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
   * Creates a new component manager that should be returned by
   * {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuListFragmentInjector) generatedComponent()).injectMenuListFragment(UnsafeCasts.<MenuListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // On a second attach the wrapper already exists; it must belong to the same activity,
    // otherwise the check fails with the message above.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        localInflater, this));
  }
}
