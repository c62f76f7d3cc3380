/*
 * Supplies NotificationsFragment's Hilt injection on top of BaseNavigationFragment. Attaching
 * builds a component context wrapper around the host context. inject then fetches the generated
 * component from the lazily created FragmentComponentManager and casts it to NotificationsInjector
 * to fill the fragment's fields. getContext returns that same wrapper, a wrapped context is also
 * used for layout inflation, and ViewModel creation goes through Hilt's fragment factory with the
 * superclass factory as delegate.
 */
package com.kakao.beauty.taldanor.ui.notifications;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_NotificationsFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /** The component manager associated with this Fragment. */
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object lock = new Object();

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapped once; the null check above makes later attaches reuse the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;
  private boolean hasContext;

  // Lazily creates the component manager.
  public final FragmentComponentManager componentManager() {
    // The unlocked check is the fast path once the volatile field is set, and the locked recheck
    // builds the manager at most once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this Fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the Fragment once. */
  protected void inject() {
    if (!injected) {
      // Flagged before injecting, so the other onAttach path sees it and skips.
      injected = true;
      ((NotificationsInjector) generatedComponent()).injectFragment((NotificationsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and hasContext is false, so a wrapper is
    // never built from a null base.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects reattaching this instance to a different activity once a wrapper exists.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Same setup as the Activity overload but without the activity check; inject's flag prevents a
    // second injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component, not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
