package com.kakao.beauty.taldanor;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.base.ApplicationInjector;

import pg.a_2;

import rg.b_2;
import rg.d;

/**
 * Application base class. The Dagger component is built through the component manager, and the
 * application is injected once before super.onCreate runs.
 */
public abstract class Hilt_TaldanorApplication extends Application implements b_2 {
  private final ApplicationComponentManager
      componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The manager calls this supplier to build the component. The application context module
          // receives this application instance.
          return DaggerTaldanorComponent.builder()
              .applicationContextModule(new a_2(Hilt_TaldanorApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    // The flag makes later calls do nothing, so the application is never injected twice.
    if (!injected) {
      injected = true;
      ((ApplicationInjector)
              g())
          .inject((TaldanorApplication) d.a(this));
    }
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so injected fields are already set when the superclass onCreate runs.
    inject();
    super.onCreate();
  }
}
