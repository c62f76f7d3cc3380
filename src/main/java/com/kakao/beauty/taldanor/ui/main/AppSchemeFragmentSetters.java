/*
 * Writes the appHost, appScheme and firebaseHost fields of an AppSchemeFragment directly, so an
 * injector can fill them from outside; each setter overwrites its field with the value it gets,
 * null included.
 */
package com.kakao.beauty.taldanor.ui.main;

/**
 * Static setters for the injected fields of {@link AppSchemeFragment}.
 */
public final class AppSchemeFragmentSetters {
  public static void setAppHost(AppSchemeFragment instance, String appHost) {
    instance.appHost = appHost;
  }

  public static void setAppScheme(AppSchemeFragment instance, String appScheme) {
    instance.appScheme = appScheme;
  }

  public static void setFirebaseHost(AppSchemeFragment instance, String firebaseHost) {
    instance.firebaseHost = firebaseHost;
  }
}
