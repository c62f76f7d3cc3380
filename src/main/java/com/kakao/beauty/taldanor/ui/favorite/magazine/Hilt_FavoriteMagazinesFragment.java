/*
 * Sets up Dagger Hilt for the favorite-magazines fragment. Each onAttach overload wraps the base
 * context, then calls inject. On the first call only, inject gets the component through
 * componentManager() and injects the fragment through it. getContext and onGetLayoutInflater give
 * out context wrappers tied to this fragment.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that creates the fragment's component and injects the fragment when it is attached.
 */
public abstract class Hilt_FavoriteMagazinesFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Built lazily by componentManager(). It is volatile so the double-checked locking there
   * publishes it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs and never reset, so repeat attaches do not inject again.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the base context turns null.
   */
  private boolean retainedContextFlag;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      retainedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The locked re-check stops two threads that both saw null from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager used by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment once, on its first attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement FavoriteMagazinesFragmentInjector, or this cast throws.
      FavoriteMagazinesFragmentInjector injector = (FavoriteMagazinesFragmentInjector) generatedComponent();
      FavoriteMagazinesFragment fragment = (FavoriteMagazinesFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context, only hand out the wrapper when the flag allows it.
    if (super.getContext() == null && !retainedContextFlag) {
      // Before attach, or after detach with the flag false, callers get null.
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper lastContext = componentContext;
    // A wrapper kept from an earlier attach must resolve to this same activity, or checkState
    // throws.
    Preconditions.checkState(lastContext == null || FragmentComponentManager.findActivity(lastContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super runs first so initContext wraps the newly attached context. Unlike the Activity
    // overload, this one makes no repeat-attach check.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper on each call, unlike componentContext, which is made once.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
