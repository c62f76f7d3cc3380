/*
 * Serves as the Hilt-injected superclass of KeywordSearchHomeFragment, as the cast in
 * injectFragment assumes. On attach, the context is wrapped once, then injectFragment takes the
 * component from a lazily built FragmentComponentManager, casts it to
 * KeywordSearchHomeFragmentInjector and injects the fragment. The wrapper, flags and manager last
 * for the instance's lifetime and are never reset, so later attaches reuse them. getContext, the
 * layout inflater and the default view model factory all go through Hilt helpers bound to this
 * fragment.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.home;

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

public abstract class Hilt_KeywordSearchHomeFragment extends
    BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach or getContext call and kept afterwards, even after detach, because
   * nothing here clears it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards injectFragment so the two onAttach overloads together inject only once.
   */
  private boolean injected = false;

  /**
   * When false, getContext returns null whenever the superclass context is null instead of handing
   * back the old wrapper.
   */
  private boolean fragmentContextFixDisabled;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to an activity other than the one the existing wrapper was built from,
    // since the wrapper is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();

    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();

    injectFragment();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are computed only on the first call; later calls keep the first host context.
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private final Object componentLock = new Object();

  // Lazily created in componentManager().
  private volatile FragmentComponentManager componentManager;

  /**
   * Creates the component manager returned from {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component held by {@link #componentManager()}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field means createComponentManager runs at most once,
   * even if several threads call this first.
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

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a reentrant call made during injection cannot inject a second
      // time.
      injected = true;
      ((KeywordSearchHomeFragmentInjector) generatedComponent()).injectKeywordSearchHomeFragment((KeywordSearchHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper context tied to this fragment, so views it inflates see
    // that context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
