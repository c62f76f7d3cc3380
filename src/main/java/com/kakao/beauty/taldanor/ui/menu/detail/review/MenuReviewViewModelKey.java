/*
 * Returns the MenuReviewViewModel name from MenuReviewViewModelName after it passes
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review;

import di.internal.Preconditions;

public final class MenuReviewViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(MenuReviewViewModelName.getName());
  }
}
