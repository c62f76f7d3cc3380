/*
 * Sets up Hilt injection for the comment report activity. The constructor registers a context
 * listener that calls inject, which casts the lazily created activity component to
 * MagazineCommentReportActivityInjector and injects the concrete subclass once.
 */
package com.kakao.beauty.taldanor.ui.magazine.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MagazineCommentReportActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_MagazineCommentReportActivity() {
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so inject runs at that moment.
    registerContextListener();
  }

  private void registerContextListener() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on a volatile field: the unlocked check skips the lock once the
    // manager exists, and the locked check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Guarded by injected, so a second context callback does not inject again.
    if (!injected) {
      injected = true;
      MagazineCommentReportActivityInjector activityInjector = (MagazineCommentReportActivityInjector) generatedComponent();
      MagazineCommentReportActivity uncheckedActivity = (MagazineCommentReportActivity) UnsafeCasts.unsafeCast(this);
      activityInjector.injectActivity(uncheckedActivity);
    }
  }
}
