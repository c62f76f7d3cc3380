/*
 * Hilt base class for MenuReviewFragment. It lazily creates one FragmentComponentManager, wraps
 * the attached context for that component, and injects the fragment a single time via
 * MenuReviewFragmentInjector on the first onAttach. getContext and onGetLayoutInflater return
 * component-bound wrappers, and ViewModels come from Hilt's fragment factory wrapped around the
 * base default. Attach must come first: until then, getContext yields null.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuReviewFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first initContext and kept for the fragment's life; the Activity overload of
   * onAttach uses it to detect attachment to a different activity.
   */
  private ContextWrapper componentContext;

  private boolean injectedContext;

  /**
   * Read without the lock on the fast path; volatile makes the value set inside the componentLock
   * block visible to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped to true before the injector call, so a second attach never injects again, even if the
   * first injection threw.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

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

  @Override
  public Context getContext() {
    // With no base context and injectedContext still false, which includes before the first
    // attach, null is returned. Otherwise the single cached wrapper is created if needed and
    // returned.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself so that views inflated here resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuReviewFragmentInjector) generatedComponent()).inject(UnsafeCasts.<MenuReviewFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Re-attaching this instance to a different activity throws IllegalStateException with the
    // message below.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
