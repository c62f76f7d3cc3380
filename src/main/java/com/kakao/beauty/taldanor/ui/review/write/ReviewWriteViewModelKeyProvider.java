package com.kakao.beauty.taldanor.ui.review.write;

import dagger.internal.Preconditions;

public final class ReviewWriteViewModelKeyProvider {
  /**
   * The key is the class-name string from ReviewWriteViewModelClassName, returned through checkNotNullFromProvides.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReviewWriteViewModelClassName.viewModelClassName());
  }
}
