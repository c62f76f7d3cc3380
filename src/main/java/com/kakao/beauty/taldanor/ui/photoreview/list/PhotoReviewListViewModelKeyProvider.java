/*
 * Returns the class-name string through checkNotNullFromProvides, so a null value would fail
 * instead of propagating.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list;

import dagger.internal.Preconditions;

public final class PhotoReviewListViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PhotoReviewListViewModelKey.getViewModelClassName());
  }
}
