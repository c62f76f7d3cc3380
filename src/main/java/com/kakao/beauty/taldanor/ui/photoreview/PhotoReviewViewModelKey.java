package com.kakao.beauty.taldanor.ui.photoreview;

import di.internal.Preconditions;
/**
 * Returns PhotoReviewViewModelName's class-name string as the key, after passing it through
 * Preconditions.checkProvidesResult.
 */
public final class PhotoReviewViewModelKey {

  public static String getViewModelKey() {
    return
        Preconditions.checkProvidesResult(PhotoReviewViewModelName.getClassName());
  }
}
