/*
 * Adds Hilt injection to the coupon download bottom sheet. On attach it wraps the host context
 * once, gets the generated component from a lazily created FragmentComponentManager, and injects
 * the fragment through CouponDownloadDialogFragmentInjector. getContext and onGetLayoutInflater
 * hand out contexts tied to this fragment, and the default view-model factory is routed through
 * Hilt. Repeated attach calls reuse the first wrapper and inject only once.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CouponDownloadDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object>{
  /**
   * Built on first attach and never reset here, so it outlives a detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix.isFragmentGetContextFixDisabled returns true; getContext then
   * keeps returning the wrapper after super.getContext() becomes null.
   */
  private boolean hasContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Once set, later inject calls do nothing.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Both values read super.getContext(), the host context given on attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and hasContext is false, so null is
    // returned. After detach with hasContext true, the earlier wrapper is returned.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's DefaultViewModelFactories and returns the factory it
    // builds for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Protected hook so a subclass can supply another manager; componentManager calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check inside keeps
    // two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If an earlier attach already built a wrapper, its activity must be this one; attaching to a
    // different activity fails with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // One attach can run both overloads. The null check in initContextWrapper and the injected
    // flag make the second pass a no-op.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper built by FragmentComponentManager for
    // this fragment, rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so injection is attempted once even if it throws. The
      // generated component must implement CouponDownloadDialogFragmentInjector, or the cast
      // fails.
      injected = true;
      ((CouponDownloadDialogFragmentInjector) generatedComponent()).injectCouponDownloadDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
