/*
 * Ties a bottom sheet dialog fragment to a dependency component. On either onAttach overload it
 * builds a context wrapper for this fragment once, then injects the fragment through the
 * component, which is created lazily under a lock. getContext and onGetLayoutInflater hand out
 * that wrapper in place of the plain host context. The default view model factory is routed
 * through DefaultViewModelFactories.
 */
package com.kakao.beauty.taldanor.ui.campaign.dialog;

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

/** Base of {@link CampaignDialogFragment} that wraps its context in the component context and injects it on attach. */
public abstract class Hilt_CampaignDialogFragment extends BaseBottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean hasContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach, the stored wrapper must resolve to the same activity; a fragment
    // attached to another activity fails here instead of keeping a stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag lets getContext keep returning the wrapper after the host context has turned
      // null.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the component wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and also after detach unless hasContext was set.
    if (super.getContext() == null && !hasContext) {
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

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the manager
    // is published, and the second check stops two threads from each creating one.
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

  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads call this, so the flag limits injection to the first call; the
    // component must implement FragmentInjector or the cast fails.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((CampaignDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
