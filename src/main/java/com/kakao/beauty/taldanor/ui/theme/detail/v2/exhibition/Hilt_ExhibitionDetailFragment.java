/*
 * Gives the exhibition detail fragment a Hilt component and injects its dependencies when it
 * attaches. On attach, ensureContext wraps the host context once, then inject builds the component
 * manager lazily, takes its component and casts it to ExhibitionDetailFragmentInjector.
 * getContext, the layout inflater and the view model factory all route through this component. The
 * wrapper and the injected flag are kept after a detach, so a later attach must use the same
 * activity.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition;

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
 * Base class for ExhibitionDetailFragment. It gives the fragment a Hilt component, and inject()
 * casts this instance to the concrete fragment through UnsafeCasts.a.
 */
public abstract class Hilt_ExhibitionDetailFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once, on the first attach, and never cleared, so it still holds the first host context
   * after a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the get-context fix flag read in ensureContext; when it is true, getContext keeps
   * returning the old wrapper while the fragment is detached.
   */
  private boolean fragmentContextValid;

  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext()  {
    if (this.componentContext == null) {
      // Reads super.getContext() so the raw host context is used and this does not recurse into
      // the getContext override.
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
    // Before the first attach both checks hold, so the result is null; after a detach the result
    // is null unless the flag was true, and then the stale wrapper is returned.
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

  /**
   * Uses double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * inner check keeps two threads from each creating one.
   */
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

  /**
   * Called by {@link #getComponentManager} to create the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager()  {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A first attach passes because the wrapper is still null; a later attach to a different
    // activity fails, because the kept wrapper points at the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The super call can reach onAttach(Activity), so the ensureContext and inject calls below may
    // find their work already done; their guards turn the repeat into a no-op.
    super.onAttach(context);
    ensureContext();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context from which they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects only once, on the first attach.
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((ExhibitionDetailFragmentInjector) generatedComponent()).injectExhibitionDetailFragment((ExhibitionDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
