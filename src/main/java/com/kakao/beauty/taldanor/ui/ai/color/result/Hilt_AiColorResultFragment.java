/*
 * Adds dependency-injection setup for AiColorResultFragment on top of BaseNavigationFragment. On
 * attach, it wraps the host context once in a component ContextWrapper. It then injects members
 * through AiColorResultFragmentInjector, which it gets from a FragmentComponentManager that is
 * built on first use. getContext and onGetLayoutInflater hand out that wrapper instead of the
 * plain context, and the default ViewModel factory goes through DefaultViewModelFactories. Before
 * the first attach, super.getContext() is null and contextAvailable is false, so getContext
 * returns null.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AiColorResultFragment extends BaseNavigationFragment
        implements GeneratedComponentManager<Object> {
  /**
   * Built once from super.getContext() and reused afterwards; onAttach(Activity) checks a later
   * attach against this wrapper's activity.
   */
  private ContextWrapper componentContext;
  /**
   * Taken from FragmentGetContextFix when the wrapper is built. While it is false, getContext
   * returns null whenever super.getContext() is null.
   */
  private boolean contextAvailable;

  /**
   * Declared volatile so that the double-checked locking in getComponentManager hands other
   * threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag turns every call after the first
   * into a no-op.
   */
  private boolean injected = false;

  /**
   * Does nothing once componentContext exists, so later attaches keep the first wrapper and the
   * first contextAvailable value.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks the field without a lock and again under componentLock, so concurrent first callers
   * create only one manager.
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
   * Creates the component manager. This method can be overridden by wrapper classes.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Members are injected only once, on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector runs, so an exception during injection is not retried.
      // The class casts the component to AiColorResultFragmentInjector and casts this to
      // AiColorResultFragment.
      injected = true;
      ((AiColorResultFragmentInjector) generatedComponent())
      .injectAiColorResultFragment(UnsafeCasts.<AiColorResultFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, so the first call here also creates the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the host context is gone and contextAvailable is false, the method returns null.
    // Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class's default factory with Hilt's fragment factory, so ViewModels obtained
    // through it can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach must match the activity that FragmentComponentManager.d gives for the existing wrapper. Otherwise
    // checkState fails.
    Preconditions.checkState(contextWrapper== null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so super.getContext() is already the host when the wrapper is
    // built; injection follows.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Does the same setup as the Activity overload, but without checking that the activity is the
    // same.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component ContextWrapper, so views inflated for this fragment see
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
