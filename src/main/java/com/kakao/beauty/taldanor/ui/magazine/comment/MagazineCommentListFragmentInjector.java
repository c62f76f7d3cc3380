package com.kakao.beauty.taldanor.ui.magazine.comment;

/**
 * Listed by the fragment component; the component declares no inject method for
 * {@link MagazineCommentListFragment}.
 */
public interface MagazineCommentListFragmentInjector {
}
