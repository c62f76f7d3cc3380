/*
 * Gives the designer satisfaction survey bottom sheet dialog a Hilt component and injects it on
 * attach. ensureContext wraps the host context once, then inject takes the component from a lazily
 * created manager and casts it to DesignerSatisfactionSurveysDialogFragmentInjector. The context
 * returned by getContext and the inflater's context both carry the component, and the view model
 * factory goes through Hilt. The wrapper and the injected flag outlive a detach, so reattaching to
 * a different activity is refused.
 */
package com.kakao.beauty.taldanor.ui.user.surveys;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class for DesignerSatisfactionSurveysDialogFragment. It attaches a Hilt component, and
 * inject() casts this instance to the concrete dialog fragment through UnsafeCasts.a.
 */
public abstract class Hilt_DesignerSatisfactionSurveysDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Set only while it is null, so the first host context stays wrapped for the fragment's whole
   * life.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the get-context fix flag, captured together with the wrapper; if it is true, getContext
   * still returns the wrapper after a detach.
   */
  private boolean fragmentContextValid;

  /**
   * Volatile, so the unlocked null check in getComponentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext()  {
    if (this.componentContext == null) {
      // Uses super.getContext() to read the unwrapped host context without calling back into the
      // getContext override.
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
    // Null before the first attach; after a detach it is null too, unless the flag captured at the
    // first attach was true.
    if (super.getContext() == null && !fragmentContextValid) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the dialog's default factory so that view models can be created through the Hilt
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Checks twice: the fast path reads the volatile field without locking, and the locked recheck
   * makes sure only one manager is created.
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
    // Refuses a second attach to a different activity, because the kept wrapper would still point
    // at the first one; on the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The super call may already run onAttach(Activity), in which case the guarded calls below do
    // nothing.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware context, so views inflated in the dialog can
    // reach the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects only once, on the first attach.
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so an exception during injection is not retried by later
      // attaches.
      injected = true;
      ((DesignerSatisfactionSurveysDialogFragmentInjector) generatedComponent()).injectDesignerSatisfactionSurveysDialogFragment((DesignerSatisfactionSurveysDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
