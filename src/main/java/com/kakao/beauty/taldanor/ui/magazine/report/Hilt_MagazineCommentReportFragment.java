/*
 * Hooks the comment report fragment into Hilt. On attach it wraps the host context, then injects
 * MagazineCommentReportFragment through the component of a lazily built FragmentComponentManager.
 * The wrapper is created once, returned by getContext and used by the layout inflater, so code
 * reading the context after attach gets the Hilt-aware one.
 */
package com.kakao.beauty.taldanor.ui.magazine.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseWebViewFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MagazineCommentReportFragment extends BaseWebViewFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; after that it is kept for the fragment's lifetime and never
   * rebuilt.
   */
  private ContextWrapper componentContext;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a nested call to inject during injection returns at once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only together with the wrapper; getContext later uses it to choose between null
      // and the old wrapper once the host context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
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
    // Checks through Preconditions.c that a second attach targets the same activity. The message states that
    // Hilt fragments must not be retained.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Context setup comes before inject in both overloads, so the wrapper is in place whenever
    // injection runs.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Only the first caller that still finds the field null while holding componentLock creates
    // the manager; createComponentManager can be overridden to supply a different one.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      // Casts the generated component to the injector interface and this to the concrete subclass;
      // the cast of this throws ClassCastException if the object is not a
      // MagazineCommentReportFragment.
      MagazineCommentReportFragmentInjector fragmentInjector = (MagazineCommentReportFragmentInjector) generatedComponent();
      MagazineCommentReportFragment uncheckedFragment = (MagazineCommentReportFragment) UnsafeCasts.unsafeCast(this);
      fragmentInjector.injectFragment(uncheckedFragment);
    }
  }
}
