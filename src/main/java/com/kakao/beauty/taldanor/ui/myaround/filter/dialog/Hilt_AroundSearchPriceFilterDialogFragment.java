/*
 * Gives the around-search price filter dialog its dependency-injection component. On attach it
 * wraps the host context once in componentContext and then injects the fragment through the
 * component, which getComponentManager creates lazily under componentLock. getContext and the
 * layout inflater both hand out wrapped contexts, so views and view models made by the fragment
 * reach the same component. The injected flag limits injection to one call per instance, although
 * attach can run both onAttach overloads.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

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
public abstract class Hilt_AroundSearchPriceFilterDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null test in getComponentManager sees a manager that another
   * thread has fully built.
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
      // This is true only when FragmentGetContextFix reports the fix as disabled; getContext then
      // keeps returning the cached wrapper after detach.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach hasParentContext is still false, so a null parent context gives null
    // here, not a wrapper around null.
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
    // componentContext is never cleared, so attaching again to a different activity fails this
    // check with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
    // fragment, so the next two calls usually repeat work that the null check and the injected
    // flag turn into no-ops.
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call. The cast throws ClassCastException if the
      // component does not implement AroundSearchPriceFilterInjector.
      injected = true;
      ((AroundSearchPriceFilterInjector) generatedComponent()).inject((AroundSearchPriceFilterDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
