/*
 * Base Fragment that connects ShopPagedListFragment to Hilt. On the first onAttach it wraps the
 * host context together with this fragment. It then asks the fragment component, which
 * getComponentManager creates lazily, to inject the concrete subclass. After that, getContext and
 * onGetLayoutInflater hand out the wrapped context, and ViewModels are built through Hilt's
 * default fragment factory. Attaching must come before injection, and a reattach to a different
 * activity is rejected.
 */
package com.kakao.beauty.hairshop.ui.shop.list.paged;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShopPagedListFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Host context wrapped with this fragment. It is null until the first attach and is kept
   * afterwards, so it also records that injection has already been triggered.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ShopPagedListFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs after super.onAttach, so super.getContext() is the newly attached host rather than
      // null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock, together with the volatile field, lets concurrent
        // first callers end up sharing a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so any later call to inject does nothing.
      injected = true;
      ShopPagedListFragment_GeneratedInjector injector = ((ShopPagedListFragment_GeneratedInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.injectShopPagedListFragment((ShopPagedListFragment) (this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
