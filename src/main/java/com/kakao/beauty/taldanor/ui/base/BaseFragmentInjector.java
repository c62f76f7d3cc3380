package com.kakao.beauty.taldanor.ui.base;

/**
 * Sets the fields the component injects into {@link BaseWebViewFragment}. The method names are
 * the ones the component calls; each stores its value as given.
 */
public final class BaseFragmentInjector {

  /**
   * Stores the scheme of the app's own links in fragmentName.
   */
  public static void injectEventTracker(BaseWebViewFragment instance, String fragmentName) {
    instance.fragmentName = fragmentName;
  }

  /**
   * Stores the host of the app's own links in fragmentOrigin.
   */
  public static void injectDispatcher(BaseWebViewFragment instance, String fragmentOrigin) {
    instance.fragmentOrigin = fragmentOrigin;
  }

  /**
   * Stores the debug-build flag in fragmentFlag.
   */
  public static void injectContext(BaseWebViewFragment instance, boolean fragmentFlag) {
    instance.fragmentFlag = fragmentFlag;
  }
}
