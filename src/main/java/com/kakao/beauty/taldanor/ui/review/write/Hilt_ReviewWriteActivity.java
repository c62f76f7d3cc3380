/*
 * Base activity that wires Hilt injection into ReviewWriteActivity. The constructor registers a
 * context-available listener that calls inject, which casts the component to
 * ReviewWriteActivityInjector and injects this activity once. The component manager is built on
 * first use under a lock and is shared by generatedComponent and inject. The default ViewModel
 * factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package com.kakao.beauty.taldanor.ui.review.write;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReviewWriteActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile, so the unlocked null check in componentManager sees a fully built manager written by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ReviewWriteActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the activity's context becomes
    // available during creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so any later call does nothing, even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      ((ReviewWriteActivityInjector) generatedComponent()).injectReviewWriteActivity((ReviewWriteActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
