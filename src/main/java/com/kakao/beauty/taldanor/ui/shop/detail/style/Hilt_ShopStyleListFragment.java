/*
 * Wires dependency injection into the style list fragment. On attach it wraps the host context in
 * a ContextWrapper tied to the fragment component, then injects the fragment's members once
 * through ShopStyleListFragmentInjector, which it gets from a lazily built component manager.
 * getContext and onGetLayoutInflater hand out that wrapped context, and the default ViewModel
 * factory goes through Hilt's fragment factory. Both onAttach overloads build the wrapper before
 * inject runs.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.style;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt base class which holds the component for the fragment and injects it on attach. */
public abstract class Hilt_ShopStyleListFragment extends ShopDetailItemFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * whenever the fragment has no host.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager never hands another thread a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and a single attach can run both of them, so this flag
   * limits injection to one time. If injection throws, the flag is already set and injection is
   * not retried.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, and a later attach keeps the first one, which is why
    // onAttach(Activity) checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when there is no wrapper yet, or on a reattach to the same
    // activity; a different activity throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the component-aware context instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: if two threads both passed the outer null check, only the
        // first one creates the manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopStyleListFragmentInjector) generatedComponent()).injectShopStyleListFragment((ShopStyleListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
