/*
 * Gives MyDorlaVelListFragment its Hilt dependency injection. On attach, the fragment wraps its
 * host context in a component context, then asks the lazily built FragmentComponentManager for the
 * generated component and casts it to MyDorlaVelListInjector to fill the fragment's fields.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach
 * the fragment's component. ViewModel creation is routed through Hilt's default fragment factory.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for MyDorlaVelListFragment that builds the component context and injects members when the
 * fragment attaches.
 */
public abstract class Hilt_MyDorlaVelListFragment extends MyAroundItemFragment implements GeneratedComponentManager<Object> {
  /** The component manager associated with this Fragment. */
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object lock = new Object();

  private void initializeComponentContext() {
    // Runs at most once per instance. After the first wrapper exists, later calls keep it, and
    // that kept wrapper is what the check in onAttach(Activity) compares against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the flag reports the getContext fix as disabled, hasContext becomes true, and
      // getContext then keeps returning the wrapper even after super.getContext() turns null.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;
  private boolean hasContext;

  // Lazily creates the component manager.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field lets callers skip the lock once it is set, and
      // the second null check inside keeps two racing first calls from building two managers.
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
      // Set before the injector runs, so a repeat call from the other onAttach overload does
      // nothing.
      injected = true;
      ((MyDorlaVelListInjector) generatedComponent()).injectFragment((MyDorlaVelListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach, or when there is no host context and hasContext is false, null is returned
    // instead of building a wrapper around a null base.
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
    // Fails when a wrapper already exists for a different activity, meaning the same fragment
    // instance was attached to a second host.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated for this fragment see the
    // component context rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
