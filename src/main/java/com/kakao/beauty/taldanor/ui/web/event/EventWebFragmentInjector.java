/*
 * Hilt_EventFragment.inject casts its component to this and passes the concrete EventFragment.
 */
package com.kakao.beauty.taldanor.ui.web.event;

public interface EventWebFragmentInjector {
  void injectEventFragment(EventFragment eventFragment);
}
