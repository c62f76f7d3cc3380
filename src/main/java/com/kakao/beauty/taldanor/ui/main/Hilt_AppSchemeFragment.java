/*
 * Hooks Hilt injection into AppSchemeFragment's lifecycle. Each onAttach first wraps the host
 * context in initComponentContext and then calls inject, which gets the component from a lazily
 * built FragmentComponentManager and fills the subclass's fields through
 * AppSchemeFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views reach the fragment's component. The null check on componentContext
 * and the injected flag make each step run only once per instance, even when both onAttach
 * overloads call them.
 */
package com.kakao.beauty.taldanor.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that should be extended to have Hilt injection.
 */
public abstract class Hilt_AppSchemeFragment extends Fragment implements
        GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Holds the get-context fix flag as read at wrapping time; when true, getContext keeps returning
   * the cached wrapper after the base context goes null.
   */
  private boolean componentContextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a later attach leaves the fields as they were first injected.
   */
  private boolean injected = false;

  Hilt_AppSchemeFragment() {
    super();
  }

  Hilt_AppSchemeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: never attached, or detached with the flag false, gives null; detached after
    // wrapping with the flag true gives the cached wrapper.
    if (super.getContext() == null && !componentContextChecked) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is built even when threads
    // race on the first call.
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
   * Creates the component manager. This can be overridden to create a custom component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Runs at most once; the cast throws ClassCastException if the component does not implement
    // AppSchemeFragmentInjector.
    if (!injected) {
      injected = true;
      ((AppSchemeFragmentInjector) generatedComponent()).inject((AppSchemeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because componentContext is still null; after that, attaching to a
    // different activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views it inflates can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
