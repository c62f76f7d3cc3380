/*
 * Returns the class-name string through checkNotNullFromProvides, so a null value would fail
 * instead of propagating.
 */
package com.kakao.beauty.taldanor.ui.photoreview.summery;

import dagger.internal.Preconditions;

public final class SummeryPhotoReviewViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SummeryPhotoReviewViewModelKey.getViewModelClassName());
  }
}
