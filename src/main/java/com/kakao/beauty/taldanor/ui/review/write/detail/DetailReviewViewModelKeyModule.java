package com.kakao.beauty.taldanor.ui.review.write.detail;

import dagger.internal.Preconditions;

/**
 * Key of DetailReviewViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class DetailReviewViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel");
  }
}
