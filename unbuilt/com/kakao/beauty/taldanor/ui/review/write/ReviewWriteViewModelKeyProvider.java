package com.kakao.beauty.taldanor.ui.review.write;

public final class ReviewWriteViewModelKeyProvider implements tg.a_2 {
  /**
   * The key is the class-name string from ReviewWriteViewModelClassName, returned through sg.d.d.
   */
  public static String viewModelKey() {
    return sg.d.d(ReviewWriteViewModelClassName.viewModelClassName());
  }
}
