/*
 * Returns the class-name string through checkNotNullFromProvides, so a null value would fail
 * instead of propagating.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged;

import dagger.internal.Preconditions;

public final class PagedPhotoReviewViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PagedPhotoReviewViewModelKey.getViewModelClassName());
  }
}
