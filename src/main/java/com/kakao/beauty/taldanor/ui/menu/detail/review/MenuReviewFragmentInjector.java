/*
 * Interface that Hilt_MenuReviewFragment.inject casts its component to before injecting the
 * fragment.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review;

public interface MenuReviewFragmentInjector {
  void inject(MenuReviewFragment fragment);
}
