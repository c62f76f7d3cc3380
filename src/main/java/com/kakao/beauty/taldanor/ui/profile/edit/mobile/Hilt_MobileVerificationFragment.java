/*
 * Injects MobileVerificationFragment when it attaches and gives it a context that carries its own
 * component. Attach first wraps the host context and reads the get-context flag, then injects once
 * through a component manager that is built lazily under a lock. getContext, the layout inflater
 * and the view model factory all build on that same wrapper and manager. Before the first attach,
 * getContext returns null.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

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

public abstract class Hilt_MobileVerificationFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Made from the base context at the first attach and never replaced afterwards, even after
   * detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext hands back the wrapper even while the base fragment reports no context.
   */
  private boolean disableGetContext;

  /**
   * Volatile so the unlocked first read in componentManager only ever sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Runs after super.onAttach, so the base context is the host's; a later call keeps the first
      // wrapper and flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, so two threads that both saw null build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injector runs, so a second attach call never injects twice.
      injected = true;
      ((MobileVerificationFragment_GeneratedInjector) generatedComponent()).injectMobileVerificationFragment(
          (MobileVerificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns the generated component that performs the injection.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the component knows are built through it; the rest go to the default factory
    // passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A reattach to a different activity fails here, because the wrapper and the injected objects
    // stay tied to the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads may run for one attach; the null check in ensureContext and the injected flag
    // make the second run do nothing.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context tied to its component, not the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
