/*
 * Injection entry point; Hilt_HomeFragment casts its component to this and calls it.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
