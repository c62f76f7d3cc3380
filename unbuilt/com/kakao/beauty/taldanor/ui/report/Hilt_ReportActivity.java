package com.kakao.beauty.taldanor.ui.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;

/**
 * Base class that wires dependency injection for {@link ReportActivity}.
 */
public abstract class Hilt_ReportActivity extends BaseActivity
    implements rg.b_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;


  /**
   * Creates a new instance of the {@code Hilt_ReportActivity}.
   */
  Hilt_ReportActivity() {
    // The listener is registered in the constructor so it is in place before the context becomes
    // available. Injection then runs from that callback.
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
    // The manager is created on first use through getComponentManager.
    return getComponentManager().g();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return og.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager. Overriding is not allowed.
   */
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /** Injects this activity once; called when its context becomes available. */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a repeated context callback does not inject twice.
      injected = true;
      ((ReportActivityInjector) g())
        .injectActivity((ReportActivity) rg.d.a(this));
    }
  }
}
