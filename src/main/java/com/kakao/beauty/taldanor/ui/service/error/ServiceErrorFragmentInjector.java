/*
 * The fragment component is cast to this in Hilt_ServiceErrorFragment.injectFragment.
 */
package com.kakao.beauty.taldanor.ui.service.error;

public interface ServiceErrorFragmentInjector {
  void injectServiceErrorFragment(ServiceErrorFragment serviceErrorFragment);
}
