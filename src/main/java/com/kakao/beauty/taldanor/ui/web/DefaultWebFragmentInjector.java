/*
 * Declares the method the Hilt component implements so Hilt_DefaultWebFragment can inject its
 * fragment.
 */
package com.kakao.beauty.taldanor.ui.web;

public interface DefaultWebFragmentInjector {
  void injectDefaultWebFragment(DefaultWebFragment defaultWebFragment);
}
