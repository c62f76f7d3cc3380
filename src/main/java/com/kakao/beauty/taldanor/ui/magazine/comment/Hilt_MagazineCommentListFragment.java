/*
 * Injects MagazineCommentListFragment, a web-view fragment, from a fragment-scoped Hilt component.
 * The first attach builds a wrapper around the host context and calls the component's
 * injectMagazineCommentListFragment once. getContext and the layout inflater expose that wrapper,
 * and the lazily built component manager backs injection and the view-model factory.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class for MagazineCommentListFragment. It provides the Hilt component; the component has no
 * inject method for this fragment, so inject() only records the first attach.
 */
public abstract class Hilt_MagazineCommentListFragment extends BaseWebViewFragment implements GeneratedComponentManager<Object> {
  /**
   * The wrapped host context from the first attach; it is kept after detach and checked again on
   * reattach.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns componentContext even while the base context is null.
   */
  private boolean fragmentContextValid;

  /**
   * Volatile because getComponentManager reads it without holding componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * No-op after the first call, so the wrapper and flag reflect only the first attach's context.
   */
  private void ensureContext()  {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    
      this.fragmentContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the flag off: null, as a plain fragment would return. Otherwise the wrapper is
    // returned, created here if needed.
    if (super.getContext() == null && !fragmentContextValid) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if this instance is reattached to an activity other than the one its existing wrapper
    // belongs to.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater, so views inflated here can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock so a thread that waited does not replace a manager another
      // thread just built.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called by {@link #getComponentManager} to create the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager()  {
    return new FragmentComponentManager(this);
  }

  // Injects only once, on the first attach.
  protected void inject() {
    if (!injected) {
      // Flag set before the call, so both onAttach overloads together inject only once. The cast
      // assumes the concrete class is MagazineCommentListFragment.
      injected = true;
      ((MagazineCommentListFragmentInjector) generatedComponent()).injectMagazineCommentListFragment((MagazineCommentListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
