package com.kakao.beauty.taldanor.ui.magazine.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import rg.b_2;

/**
 * Hilt base for the report activity. Injection is triggered by the context-available callback
 * rather than by an onCreate override.
 */
public abstract class Hilt_MagazineCommentReportActivity extends BaseActivity implements b_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_MagazineCommentReportActivity() {
    // Registered in the constructor so the listener exists before the context first becomes
    // available.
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
  public final Object g() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return og.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The volatile field lets readers outside the lock see a finished
    // manager.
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
    // Keeps injection to a single run even if the listener fires again. The flag is set first, so
    // a failure is not retried.
    if (!injected) {
      injected = true;
      MagazineCommentReportActivityInjector activityInjector = (MagazineCommentReportActivityInjector) g();
      MagazineCommentReportActivity uncheckedActivity = (MagazineCommentReportActivity) rg.d.a(this);
      activityInjector.injectActivity(uncheckedActivity);
    }
  }
}
