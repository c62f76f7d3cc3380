/*
 * Supplies Hilt field injection for the theme shop fragment, which is placed in a context wrapper
 * bound to its fragment component. Each onAttach overload first builds that wrapper and then calls
 * inject, and a flag ensures the injector runs only once per instance. A lock-guarded lazy
 * component manager backs both generatedComponent and inject. getContext and the layout inflater
 * return wrapped contexts, and default ViewModels are created through Hilt's fragment factory.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ThemeShopFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  // Wrapped fragment context, created lazily once and reused afterwards.
  private ContextWrapper componentContext;
  /**
   * Taken from FragmentGetContextFix along with the wrapper; when true, the cached wrapper is
   * still returned after the base context becomes null.
   */
  private boolean contextCheckEnabled;

  /**
   * Volatile is what makes the unsynchronized first check in componentManager read a completely
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when onAttach runs more than once.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper and reads the flag only on the first call, and both rely on
   * super.getContext(), so the fragment must be attached.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager()
        .generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager is set; the inner one keeps racing threads
    // from creating two managers.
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // When detached and the check is disabled, this returns null like an ordinary fragment; in
    // every other case it ensures the wrapper exists and returns it.
    if (super.getContext() == null && !contextCheckEnabled) {
      return null;
    }
    initContext();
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
    // Read before initContext so only a wrapper from a previous attach is compared.
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach since nothing is cached; fails if a later attach supplies a
    // different activity than the one the cached wrapper holds.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes inflated views resolve their context through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before calling the injector means any further call reaching this method
      // does nothing.
      injected = true;
      ((ThemeShopFragmentInjector) generatedComponent()).injectThemeShopFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
