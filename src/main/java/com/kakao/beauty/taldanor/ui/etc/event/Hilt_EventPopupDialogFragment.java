/*
 * Connects EventPopupDialogFragment to Hilt. Attaching wraps the context once and casts the lazily
 * built component to EventPopupDialogFragmentInjector to inject the dialog. getContext, the
 * inflater and the default view-model factory then go through that wrapper or component. The
 * component manager may be reached from several threads, so it is built under a lock.
 */
package com.kakao.beauty.taldanor.ui.etc.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Holds the Hilt component and context wrapper for EventPopupDialogFragment. Injection happens on
 * attach.
 */
public abstract class Hilt_EventPopupDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach, or on the first getContext while a host exists; never cleared.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so the unlocked null check in getComponentManager sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Holds whether Hilt's getContext fix is disabled; when true, getContext returns the wrapper
   * even after the host is gone.
   */
  private boolean baseContextAvailable;

  /**
   * Keeps injection to one call even when both onAttach overloads run for the same attach.
   */
  private boolean injected = false;

  /**
   * Runs its body once; later calls, including those from a reattach, keep the first wrapper and
   * flag.
   */
  private void ensureContextWrapper() {
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks again inside the lock, so two threads racing on the first call still create just one
   * manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if(componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only from getComponentManager, and at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Throws ClassCastException unless the component implements EventPopupDialogFragmentInjector and
   * this is an EventPopupDialogFragment.
   */
  protected void inject() {
    if(!injected) {
      // Marked before the call, so an injection that throws is not tried again on a later attach.
      injected = true;
      ((EventPopupDialogFragmentInjector) generatedComponent()).injectEventPopupDialogFragment((EventPopupDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Its first caller is inject, during onAttach.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled this returns null, e.g. before the first attach or after
    // detach; with the fix disabled it returns the stored wrapper.
    if(super.getContext() == null && !baseContextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed to Hilt's factory, which wraps it so view models can be built
    // with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach; otherwise the wrapper made by an earlier one.
    ContextWrapper lContextWrapper = contextWrapper;
    // Reattaching to a different activity fails here, since the existing wrapper and component
    // belong to the first one.
    Preconditions.checkState(
        lContextWrapper == null || FragmentComponentManager.findActivity(lContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Does nothing if an earlier attach already created the wrapper.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Skips the same-activity check; inject's flag makes a second run a no-op.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a wrapper context, so views inflated for this dialog can find
    // its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
