/*
 * Hooks Hilt injection into MenuDetailFragment, a BaseNavigationFragment. Each onAttach wraps the
 * host context once through initComponentContext and then calls inject. inject gets the component
 * from a lazily built FragmentComponentManager, casts it to MenuDetailFragmentInjector and fills
 * the fragment's fields. getContext and onGetLayoutInflater return wrapped contexts tied to this
 * fragment. A null check on componentContext and the injected flag keep both steps to one run per
 * instance.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A fragment that must be extended to have Hilt injection.
 */
public abstract class Hilt_MenuDetailFragment extends BaseNavigationFragment implements
        GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Fix flag read when the wrapper is built; when true, getContext returns the cached wrapper even
   * after the base context goes null.
   */
  private boolean componentContextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so the second onAttach overload reached in the same attach does not
   * inject again.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // Wrapping happens once; the wrapper and flag from the first attach are kept afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is built when threads race
    // on the first call.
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
   * Creates the component manager. This can be overridden to create a custom component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The cast throws ClassCastException if the component does not implement
      // MenuDetailFragmentInjector.
      injected = true;
      ((MenuDetailFragmentInjector) generatedComponent()).inject((MenuDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: with the flag false, a detached fragment gives null; with the flag true after
    // wrapping, it gives the cached wrapper.
    if (super.getContext() == null && !componentContextChecked) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Always passes on the first attach; afterwards it fails if the attaching activity differs
    // from the one the wrapper was made from.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context tied to this fragment, and so its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
