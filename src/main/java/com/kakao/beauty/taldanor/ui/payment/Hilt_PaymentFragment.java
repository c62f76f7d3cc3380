/*
 * Sets up Hilt injection for PaymentFragment on top of BaseWebViewFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper and then injects once through
 * PaymentFragmentInjector. That injector is reached by casting the component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapper, so lookups
 * and inflated views resolve against the fragment's component. The default ViewModel factory is
 * swapped for Hilt's fragment factory.
 */
package com.kakao.beauty.taldanor.ui.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentFragment extends BaseWebViewFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once on the first attach and kept afterwards; later calls of initializeContext leave it
   * as is.
   */
  private ContextWrapper componentContext;

  private boolean contextReady;

  /**
   * Declared volatile so the unlocked null check in getComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so repeated onAttach calls, from either overload, inject only once.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextReady is true when the fix is reported disabled; getContext then keeps returning
      // the wrapper after the super context becomes null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the super context is null. The earlier wrapper is returned only if
    // FragmentGetContextFix reported enabled when it was built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if a different context is about to override the existing context.
    ContextWrapper wrappedContext = componentContext;
    // A fragment attached again to another activity would keep a wrapper for the old one, so this
    // fails fast. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes views inflated by this fragment see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentFragmentInjector) generatedComponent()).injectPaymentFragment((PaymentFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
