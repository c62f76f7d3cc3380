/*
 * Base class for LocationSearchHistoryFragment that wraps the fragment's context and injects its
 * dependencies on attach. Each onAttach overload first builds the wrapper through initContext and
 * then calls inject. inject gets the component from a FragmentComponentManager created on first
 * use and passes the fragment to LocationSearchHistoryFragmentInjector. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, and the default
 * ViewModel factory is wrapped for Hilt.
 */
package com.kakao.beauty.taldanor.ui.location.search.history;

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

public abstract class Hilt_LocationSearchHistoryFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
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
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper. The check in onAttach(Activity) relies on this to
    // catch an attach to a different activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the FragmentGetContextFix flag. It controls whether getContext keeps returning
      // the wrapper after the fragment's base context becomes null.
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
      // The flag is set before injection runs, so a re-entrant call cannot inject a second time.
      injected = true;
      ((LocationSearchHistoryFragmentInjector) generatedComponent()).inject(UnsafeCasts.<LocationSearchHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null. In that case null is returned
    // unless contextProvided was set.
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
    // A wrapper that already exists must resolve to the same activity. Attaching to a different
    // one fails here instead of reusing a wrapper tied to the previous activity.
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
    // The inflater is cloned with a context wrapped for this fragment, so views inflated from it
    // get that wrapper instead of the host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
