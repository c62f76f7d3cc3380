package com.kakao.beauty.taldanor.ui.review.write;

public final class ReviewWriteViewModelKeyProvider {
  /**
   * The key is the class-name string from ReviewWriteViewModelClassName, returned through checkNotNullFromProvides.
   */
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReviewWriteViewModelClassName.viewModelClassName());
  }
}
