/*
 * Base for ReservationDetailFragment that joins it to a Dagger Hilt fragment component. On attach
 * it wraps the host context once, then gets the component from a lazily built manager and casts it
 * to ReservationDetailFragmentInjector to inject the concrete fragment a single time. getContext,
 * the layout inflater and the default view model factory all pass through Hilt, so lookups made
 * from this fragment see its component. The wrapper, hiltContextValid and injected are set on the
 * first attach and never reset.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail;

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

public abstract class Hilt_ReservationDetailFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hiltContextValid;

  /**
   * Only the first call builds the wrapper, so later calls keep the first host context.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // hiltContextValid stays false until initContext runs, so with no host context before any
    // attach this returns null instead of wrapping null.
    if (super.getContext() == null && !hiltContextValid) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper tied to another activity fails this check, since initContext would keep
    // that stale wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // If both onAttach overloads run for one attach, the injected flag makes this second inject a
    // no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // The flag is set before injecting, so only the first call injects; the cast expects this
    // instance to be a ReservationDetailFragment.
    if (!injected) {
      injected = true;
      ((ReservationDetailFragmentInjector) generatedComponent()).injectReservationDetailFragment((ReservationDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
