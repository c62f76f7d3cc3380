/*
 * Declares the injection method that Hilt_ExhibitionDetailFragment.inject calls after casting the
 * generated component to this type.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition;

public interface ExhibitionDetailFragmentInjector {
  void injectExhibitionDetailFragment(ExhibitionDetailFragment exhibitionDetailFragment);
}
