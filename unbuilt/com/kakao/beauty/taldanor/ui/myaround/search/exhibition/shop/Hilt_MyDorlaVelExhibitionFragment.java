/*
 * Performs Hilt setup for a MyAroundItemFragment subclass, injecting it through
 * MyDorlaVelExhibitionFragmentInjector. Attaching builds a single context wrapper and then fetches
 * the component from a FragmentComponentManager that is created lazily. That wrapper is returned
 * by getContext and used to clone the layout inflater, and view models are served by a Hilt
 * factory that delegates to the superclass factory. Wrapper and manager are each built once and
 * then kept.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.exhibition.shop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyDorlaVelExhibitionFragment extends MyAroundItemFragment implements GeneratedComponentManager<Object> {
  /**
   * Made from the superclass context the first time it is needed and kept afterwards, so later
   * attaches are checked against its activity.
   */
  private ContextWrapper contextWrapper;

  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is created. If it is true, getContext still returns the
      // wrapper after the superclass context turns null.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses double-checked locking. The volatile field makes the lock-free fast path see a finished
   * manager, and the locked recheck avoids building two.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects dependencies only on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so the injector is never invoked twice for this instance.
      injected = true;
      ((MyDorlaVelExhibitionFragmentInjector) generatedComponent())
          .injectMyDorlaVelExhibitionFragment(((MyDorlaVelExhibitionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Gives null until attach, and after detach unless hasHiltContext is true. Otherwise it
    // returns the wrapper rather than the underlying host context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate beneath the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the activity the current wrapper came from may attach again. A retained instance placed
    // in a new activity trips this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Mirrors the Activity overload. Because of the injected flag, injection still happens once if
    // both overloads are called.
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone receive the wrapped context in place of the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
