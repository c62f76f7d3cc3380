/*
 * Base class for LocationSearchFragment that gives the fragment a wrapped context and injects its
 * dependencies when it is attached. Both onAttach overloads call initContext to build the wrapper
 * and then call inject. inject gets the component from a lazily created FragmentComponentManager
 * and passes the fragment to LocationSearchFragmentInjector. getContext and onGetLayoutInflater
 * hand out contexts wrapped by FragmentComponentManager instead of the plain host context, and the
 * default ViewModel factory is wrapped for Hilt.
 */
package com.kakao.beauty.taldanor.ui.location.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSearchFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapped context of this fragment; null until first created.
   */
  private ContextWrapper contextWrapper;

  /**
   * Whether {@link #getContext()} returns the wrapper even when the base context is null.
   */
  private boolean contextProvided;

  /**
   * Volatile so that the double-checked locking in getComponentManager gives other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    // The wrapper is built once and later calls keep it. This is why onAttach(Activity) checks
    // that a new attach targets the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the FragmentGetContextFix flag. It decides whether getContext still returns the
      // wrapper once the fragment's own context is null.
      contextProvided = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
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
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the dependencies into this fragment, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a nested call does not inject twice.
      injected = true;
      ((LocationSearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.<LocationSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless contextProvided is set, null is returned
    // instead of the old wrapper.
    if (super.getContext() == null && !contextProvided) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing wrapper must belong to the same activity. A fragment attached again to a new
    // activity would otherwise keep using a wrapper built for the old one, so this fails at once.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapped for this fragment, so views inflated through
    // it see that wrapper rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
