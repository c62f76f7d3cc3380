/*
 * Gives ProfileInputFragment a context tied to its component and injects it once when it attaches.
 * The first attach creates the context wrapper and reads the get-context flag. It then injects
 * through a component manager that is built on first use under a private lock. getContext, the
 * inflater and the view model factory reuse that state; before any attach, getContext returns
 * null.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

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

public abstract class Hilt_ProfileInputFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once, at the first attach or the first getContext that finds a base context, and kept
   * from then on.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so no outside code can hold the monitor that guards building the
   * manager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check stops a thread that waited on the lock from building another
          // manager.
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
      // Marked before injecting, so a repeated or re-entrant attach never calls the injector
      // again.
      injected = true;
      ((ProfileInputFragment_GeneratedInjector) generatedComponent()).injectProfileInputFragment(
          (ProfileInputFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns the generated component that performs the injection.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached and the flag is false, this reports no context, as a plain fragment would,
    // instead of the kept wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the component knows are created through it; any others fall back to the delegate
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when an earlier wrapper belongs to another activity, since the objects injected at
    // that attach stay tied to it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // This may run alongside the Activity overload in one attach; the repeated setup and injection
    // then do nothing.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands views the fragment's wrapped context instead of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
