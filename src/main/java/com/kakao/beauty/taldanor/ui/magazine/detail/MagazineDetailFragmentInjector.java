package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * Injects dependencies into {@link MagazineDetailFragment}.
 */
public interface MagazineDetailFragmentInjector {

  /**
   * inject() casts g() to this type, so the component must implement it.
   */
  void injectFragment(MagazineDetailFragment fragment);
}
