/*
 * Gives the theme menu fragment its Hilt field injection by wrapping its context in a fragment
 * component context and asking that component to inject it. Both onAttach overloads build the
 * wrapper first and then call inject, and a flag keeps injection to a single run per instance. The
 * component manager is created lazily under a lock and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * goes through Hilt's fragment factory.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ThemeMenuFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
  // Wrapped fragment context, created lazily once and reused afterwards.
  private ContextWrapper componentContext;
  /**
   * Read from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
   * returning the cached wrapper even after the base fragment has lost its context.
   */
  private boolean contextCheckEnabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  /**
   * Only the first call builds the wrapper and reads the flag, and both use super.getContext(), so
   * this must run while the fragment is attached.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager()
        .generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check stops two threads from each creating one.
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
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Detached with the check disabled gives null, as a plain fragment would; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextCheckEnabled) {
      return null;
    }
    initContext();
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
    // Captured before initContext so the check sees only a wrapper left over from an earlier
    // attach.
    ContextWrapper wrappedContext = componentContext;
    // A first attach always passes because no wrapper exists yet; a later attach to a different
    // activity fails, since the cached wrapper would still point at the old one.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component rather than the bare inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so even if it is reached again during injection it will not
      // inject a second time.
      injected = true;
      ((ThemeMenuFragmentInjector) generatedComponent()).injectThemeMenuFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
