/*
 * Base Fragment that wires ShopMapFragment into Hilt. On the first attach,
 * initializeComponentContext stores a context wrapper bound to this fragment and then calls
 * inject. Injection pulls the fragment component through getComponentManager and passes the
 * subclass to its injector. Afterwards the wrapper backs getContext and every inflater this
 * fragment returns, and ViewModels are created through Hilt's default fragment factory.
 * Reattaching to a different activity fails the precondition in onAttach.
 */
package com.kakao.beauty.hairshop.ui.shop.map;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShopMapFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Written once under componentManagerLock. It is volatile so that the unlocked first read in
   * getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  Hilt_ShopMapFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Called after super.onAttach, so super.getContext() returns the newly attached host and not
      // null.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Creates the {@link dagger.hilt.android.internal.managers.FragmentComponentManager} for this fragment.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ShopMapFragment_GeneratedInjector injector = ((ShopMapFragment_GeneratedInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      // Hands the fragment to the injector, which fills its injected members. The cast fails if
      // the instance is not a ShopMapFragment.
      injector.injectShopMapFragment((ShopMapFragment) (this));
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater that super would return, so views inflated for this fragment see a
    // context bound to it rather than the bare host context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
