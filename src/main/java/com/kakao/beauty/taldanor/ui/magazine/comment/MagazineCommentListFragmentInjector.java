/*
 * Hilt_MagazineCommentListFragment.inject casts its generated component to this type and calls it
 * on the first attach only.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment;

/**
 * Injects dependencies into {@link MagazineCommentListFragment}.
 */
public interface MagazineCommentListFragmentInjector {
  void injectMagazineCommentListFragment(MagazineCommentListFragment magazineCommentListFragment);
}
