/*
 * Abstract activity base that injects AiColorActivity once a context is available. The constructor
 * registers a listener whose callback calls inject, which casts the component from
 * getComponentManager to AiColorActivityInjector and passes it this activity. The component
 * manager is built lazily under double-checked locking, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AiColorActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_AiColorActivity() {
    // The listener is registered here so it exists before the context becomes available during
    // creation.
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link ActivityComponentManager} of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // The volatile field and second null check under componentLock let concurrent first calls
    // create only one manager.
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
    // The flag is set before injecting, so repeated context events or calls leave the activity
    // injected once.
    if (!injected) {
      injected = true;
      ((AiColorActivityInjector) generatedComponent())
              .injectAiColorActivity((AiColorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
