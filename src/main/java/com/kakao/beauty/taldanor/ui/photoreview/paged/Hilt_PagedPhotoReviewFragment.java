/*
 * Base fragment for PagedPhotoReviewFragment that ties a Hilt component to the fragment and
 * injects its dependencies when it is attached. Both onAttach overloads build the context wrapper
 * with initContext before calling injectOnce. getContext and onGetLayoutInflater hand out contexts
 * wrapped around the host together with this fragment, not the raw host context. The instance
 * state is the wrapper, the contextAvailable flag, the lazily built component manager and the
 * injected flag.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged;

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

/**
 * A generated base class to be extended by dagger.hilt.android.AndroidEntryPoint annotated {@link androidx.fragment.app.Fragment} classes.
 */
public abstract class Hilt_PagedPhotoReviewFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContext and never cleared in this class, so later calls reuse the first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. While it is false, getContext
   * returns null whenever the underlying context is null.
   */
  private boolean contextAvailable;

  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Monitor that guards the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  // Set once this fragment's dependencies have been injected.
  private boolean injected = false;

  /**
   * Only the first call builds anything. A later host context is ignored, which is why
   * onAttach(Activity) checks that the existing wrapper belongs to the new activity.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The unsynchronized read skips the lock once the manager exists. The second check inside the
   * lock stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's dependencies, at most once.
   */
  protected void injectOnce() {
    // The flag is set before inject runs, so a second onAttach or a re-entrant call does not
    // inject twice. If inject throws, the flag stays true and injection is not retried.
    if (!injected) {
      injected = true;
      ((PagedPhotoReviewFragmentInjector) generatedComponent()).inject((PagedPhotoReviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Delegates to the manager, creating the manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * If the host context is null and contextAvailable is false, this returns null. Otherwise it
   * builds the wrapper if needed and returns it, which after a detach can still be the wrapper
   * made for the earlier host.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Passes the superclass factory to Hilt as the delegate, so ViewModels can be created through
   * the component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached.
    ContextWrapper contextWrapper = this.contextWrapper;

    // A null wrapper passes the check. A wrapper built for a different activity, such as a
    // reattached retained instance, fails it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Builds the wrapper before injecting, so code reached during injection already gets the
    // wrapped context from getContext.
    initContext();
    injectOnce();
  }

  /**
   * Same path as the Activity overload, but without the same-activity check.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  /**
   * Clones the host inflater onto a wrapper of that inflater and this fragment, so views inflated
   * for the fragment see the wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
