/*
 * Abstract fragment base that injects AiColorFragment and gives it a context wrapper tied to its
 * component. Both onAttach overloads build the wrapper once through ensureContextWrapper and then
 * call inject, which casts the lazily created component to AiColorFragmentInjector and passes it
 * this fragment. getContext returns the wrapper rather than the raw context, and
 * onGetLayoutInflater clones the inflater around a wrapper as well. The activity-based onAttach
 * also checks that a wrapper from an earlier attach belongs to the same activity.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AiColorFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean isHiltContextValid;

  private boolean injected = false;

  /**
   * Creates the wrapper only on the first call, so later attaches reuse it. It must run after
   * super.onAttach, because it wraps super.getContext().
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the FragmentGetContextFix flag. When it is true, getContext keeps returning the
      // wrapper even after super.getContext() becomes null.
      isHiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} of this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field and second null check under componentLock let concurrent first calls
    // create exactly one manager.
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
   * Creates the internal {@link FragmentComponentManager} object for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps the fragment from being injected more
    // than once.
    if (!injected) {
      injected = true;
      ((AiColorFragmentInjector) generatedComponent())
              .injectAiColorFragment((AiColorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Return null if there is no Fragment Context and isHiltContextValid is false.
    if (super.getContext() == null && !isHiltContextValid) {
      return null;
    }
    // isHiltContextValid starts false, so before the first attach getContext returns null instead
    // of building a wrapper around a null context.
    ensureContextWrapper();
    return contextWrapper;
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
    // The superclass must attach first so super.getContext() is set before the wrapper is built.
    super.onAttach(activity);

    // An existing context wrapper must belong to the same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Runs only after the check, so a wrapper from a different activity is never reused.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper creation and injection follow super.onAttach here too, so either attach path leaves
    // the fragment injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper context gives views inflated through this inflater a context tied to
    // this fragment's component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
