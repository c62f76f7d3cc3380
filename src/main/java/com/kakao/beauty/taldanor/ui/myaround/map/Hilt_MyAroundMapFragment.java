/*
 * Gives the around map fragment its dependency-injection component and injects the fragment on
 * attach. The first attach wraps the host context in componentContext. getComponentManager then
 * builds the component manager lazily, at most once, under componentLock. getContext and
 * onGetLayoutInflater return wrapped contexts, so inflated views and view models find this
 * component. The injected flag keeps injection to a single call even when both onAttach overloads
 * run.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class that creates the component of this fragment and injects the fragment once it is
 * attached.
 */
public abstract class Hilt_MyAroundMapFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked null test in getComponentManager never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;
  private boolean hasParentContext;

  private boolean injected = false;

  /**
   * Wraps the parent context once so that views inflated by this fragment can reach its component.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True only when FragmentGetContextFix reports the fix as disabled; the cached wrapper is
      // then still returned after detach.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // hasParentContext is false until the first attach, so an unattached fragment reports null
    // here.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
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
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper is kept across attaches, so reattaching to a different activity throws
    // IllegalStateException here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // AndroidX calls onAttach(Activity) from inside onAttach(Context) when an activity hosts the
    // fragment, so the next two calls are normally no-ops by then.
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new wrapper around it, so views it inflates can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting; the cast to MyAroundMapFragmentInjector fails with
      // ClassCastException if the component lacks that interface.
      injected = true;
      ((MyAroundMapFragmentInjector) generatedComponent()).inject((MyAroundMapFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
