/*
 * Base for QuickReservationDesignerEditingDialogFragment that joins it to a Dagger Hilt fragment
 * component. Attaching wraps the host context once, then injects the concrete dialog through the
 * component cast to QuickReservationDesignerEditingDialogFragmentInjector, at most once per
 * instance. The component manager is built lazily under a lock. getContext, the inflater and the
 * default view model factory are routed through Hilt. None of contextWrapper, hiltContextValid or
 * injected is reset after the first attach.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuickReservationDesignerEditingDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a reader outside the lock sees the manager only after it is fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hiltContextValid;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is gone and hiltContextValid is false, which is
    // always the case before the first initContext.
    if (super.getContext() == null && !hiltContextValid) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models known to Hilt are built by it and the rest fall
    // back to the original factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Created lazily with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * May be overridden to provide custom {@link FragmentComponentManager} implementations.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, because initContext
    // never replaces it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The clone carries a wrapper around this fragment, so views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickReservationDesignerEditingDialogFragmentInjector) generatedComponent()).injectQuickReservationDesignerEditingDialogFragment((QuickReservationDesignerEditingDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
