/*
 * Abstract activity base that injects LauncherActivity once a context is available. The
 * constructor registers a listener, and when the context arrives inject casts the component from
 * getComponentManager to LauncherActivityInjector and passes it this activity. The component
 * manager is created lazily with double-checked locking, and the default ViewModel factory is
 * wrapped by Hilt's activity factory around the superclass factory.
 */
package com.kakao.beauty.taldanor.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LauncherActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Used to indicate that the injection triggered by the onContextAvailable callback has run.
  private boolean injected = false;

  Hilt_LauncherActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, so injection runs during creation.
    injectOnContextAvailable();
  }

  private void injectOnContextAvailable() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link ActivityComponentManager} of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Reading the volatile field twice, once outside and once under componentLock, lets concurrent
    // first calls create exactly one manager while later calls skip the lock.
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
   * Creates the internal {@link ActivityComponentManager} object for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Setting the flag before injecting makes any later call a no-op, so a second context event
    // cannot inject the activity twice.
    if (!injected) {
      injected = true;
      ((LauncherActivityInjector) generatedComponent())
              .injectLauncherActivity((LauncherActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
