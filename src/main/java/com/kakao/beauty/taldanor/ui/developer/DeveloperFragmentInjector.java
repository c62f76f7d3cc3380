/*
 * Implemented by the DI component; Hilt_DeveloperFragment casts its component here to inject
 * DeveloperFragment.
 */
package com.kakao.beauty.taldanor.ui.developer;

public interface DeveloperFragmentInjector {
  void injectDeveloperFragment(DeveloperFragment developerFragment);
}
