/*
 * Base class for LocationSearchActivity that links Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener. When the context arrives, that listener
 * calls inject, which gets the component from a lazily created ActivityComponentManager and
 * injects the concrete activity through LocationSearchActivityInjector. The default ViewModel
 * factory is wrapped by DefaultViewModelFactories so ViewModels are created through Hilt.
 */
package com.kakao.beauty.taldanor.ui.location.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSearchActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in getComponentManager gives other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_LocationSearchActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection waits for this callback, so injected fields are not yet set while the constructor
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the dependencies into this activity, only once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // not inject a second time.
      injected = true;
      ((LocationSearchActivityInjector) generatedComponent()).inject(UnsafeCasts.<LocationSearchActivity>unsafeCast(this));
    }
  }
}
