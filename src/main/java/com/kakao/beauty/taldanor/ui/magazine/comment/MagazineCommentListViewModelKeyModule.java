package com.kakao.beauty.taldanor.ui.magazine.comment;

import dagger.internal.Preconditions;

/**
 * Key of MagazineCommentListViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class MagazineCommentListViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListViewModel");
  }
}
