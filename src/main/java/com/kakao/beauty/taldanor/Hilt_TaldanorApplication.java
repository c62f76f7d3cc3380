/*
 * Base application class that supplies a Hilt component and injects the application once.
 * componentManager wraps a supplier that builds TaldanorComponent with this application as the
 * context module. onCreate calls inject before super.onCreate. inject casts the generated
 * component to ApplicationInjector and passes it this instance cast to TaldanorApplication.
 */
package com.kakao.beauty.taldanor;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.base.ApplicationInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaldanorApplication extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager
      componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return TaldanorComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TaldanorApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    // The injected flag turns every call after the first into a no-op, so injection runs at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((ApplicationInjector)
              generatedComponent())
          .inject((TaldanorApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
