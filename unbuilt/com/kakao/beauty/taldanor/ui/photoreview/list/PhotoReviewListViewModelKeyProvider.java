package com.kakao.beauty.taldanor.ui.photoreview.list;

public final class PhotoReviewListViewModelKeyProvider implements tg.a_2 {
  public static String getViewModelKey() {
    // The key comes from the class name string, so renaming the view model means updating that
    // string too.
    return sg.d.d(PhotoReviewListViewModelKey.getViewModelClassName());
  }
}
