/*
 * Hilt_MagazineCommentListActivity.inject casts its generated component to this type and calls it
 * once per activity.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment;

/**
 * Injects dependencies into {@link MagazineCommentListActivity}.
 */
public interface MagazineCommentListActivityInjector {
  void injectMagazineCommentListActivity(MagazineCommentListActivity magazineCommentListActivity);
}
