/*
 * Prepares a fragment for Hilt injection by wrapping its host context, creating one
 * FragmentComponentManager on demand and injecting the concrete MagazineDetailFragment once it
 * attaches. Either onAttach overload builds the wrapped context before calling inject. getContext
 * and onGetLayoutInflater then hand that wrapper out, so later context reads and inflated views
 * see it.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseWebViewFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MagazineDetailFragment extends BaseWebViewFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read by getContext to decide whether the wrapper may still be returned after the host context
   * is gone; set from the FragmentGetContextFix flag when the wrapper is created.
   */
  private boolean contextReady;

  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully published manager
   * without taking componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only once and later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, or after detach when contextReady is false; otherwise
    // it returns the wrapper, even while the host context is null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The message passed to Preconditions.c rules out reattaching to a different activity. A retained
    // fragment would otherwise keep a wrapper built for the old one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a Hilt wrapper gives every view inflated through this fragment's
    // inflater that wrapper as its context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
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
    // The flag makes injection run at most once, even though both onAttach overloads and every
    // repeated attach call inject.
    if (!injected) {
      injected = true;
      MagazineDetailFragmentInjector fragmentInjector = (MagazineDetailFragmentInjector) generatedComponent();
      MagazineDetailFragment uncheckedFragment = (MagazineDetailFragment) UnsafeCasts.unsafeCast(this);
      fragmentInjector.injectFragment(uncheckedFragment);
    }
  }
}
