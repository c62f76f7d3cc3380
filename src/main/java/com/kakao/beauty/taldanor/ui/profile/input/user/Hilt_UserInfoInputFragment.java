/*
 * Base fragment that creates an injection component for UserInfoInputFragment and injects that
 * fragment a single time, on first attach. Both onAttach overloads call ensureComponentContext
 * before inject(), and inject() fetches the component through getComponentManager and passes the
 * fragment to UserInfoInputFragmentInjector. getContext hands out the same stored wrapper. The
 * cloned layout inflater and the default view-model factory are both tied to this fragment's
 * component. The wrapper and the injected flag are written once and kept.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.profile.input.base.ProfileInputItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class that wires dependency injection for {@link UserInfoInputFragment}.
 */
public abstract class Hilt_UserInfoInputFragment extends ProfileInputItemFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created on first need and never cleared, so it records which activity the fragment was first
   * attached to.
   */
  private ContextWrapper componentContext;
  /**
   * Written only alongside componentContext; true means getContext may return the stored wrapper
   * even without a host context.
   */
  private boolean contextReady;
  /**
   * Volatile so that the double-checked lazy creation is seen fully built by other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents duplicate injection across repeated onAttach calls.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    // A second call finds the wrapper already built and leaves it unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager. Overriding is not allowed.
   */
  public final FragmentComponentManager getComponentManager() {
    // Fast path without locking, then a recheck under the lock so that only one manager is ever
    // created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    if (!injected) {
      // Flagging first means a re-entrant call during injection is a no-op.
      injected = true;
      ((UserInfoInputFragmentInjector) generatedComponent()).injectFragment(
          (UserInfoInputFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before any attach, and after detach unless contextReady was set when the
    // wrapper was built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The component's fragment factory wraps the default one, so view models for this fragment get
    // their dependencies from the component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Ensures any repeat attach uses the same activity the stored wrapper points to, otherwise
    // throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps this fragment, so views inflated here receive that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
