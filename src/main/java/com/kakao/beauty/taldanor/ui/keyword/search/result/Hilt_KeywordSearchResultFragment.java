/*
 * Adds Hilt injection to the fragment subclass. When the fragment attaches, it wraps the host
 * context, builds a FragmentComponentManager on first use, casts that manager's component to
 * KeywordSearchResultFragmentInjector, and injects the concrete KeywordSearchResultFragment once.
 * getContext and the layout inflater hand out the wrapped context, and the ViewModel factory is
 * swapped for Hilt's. The wrapper is built from super.getContext(), which is only set during
 * attach, so each onAttach calls super first.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result;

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

public abstract class Hilt_KeywordSearchResultFragment extends BaseNavigationFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Set on the first attach and never reset, which is why onAttach(Activity) checks that any later
   * attach uses the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked lock in getComponentManager gives other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject from running twice, since both onAttach overloads call it and can run in the same
   * attach.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // Once the wrapper exists, later calls change nothing, including the getContext flag read
    // beside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager is set; the second, inside the lock, stops
    // two racing threads from each creating one.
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
    // getComponentManager calls this under componentManagerLock while no manager exists yet.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second call does nothing even if injection
      // throws; the cast throws ClassCastException if this instance is not a
      // KeywordSearchResultFragment.
      injected = true;
      ((KeywordSearchResultFragmentInjector) generatedComponent()).injectKeywordSearchResultFragment((KeywordSearchResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach, super.getContext() is null; with the flag false
    // (its default) this returns null rather than the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injectable ViewModels and falls back to the base factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a first attach componentContext is null and the check passes; on a later attach, the
    // activity behind the stored wrapper must be this activity, or IllegalStateException is
    // thrown.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
            activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an
    // activity, so this path and that one may both run; the null check and injected flag make the
    // repeat a no-op.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater, so views inflated here reach this fragment's
    // component.
    return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
  }
}
