package com.kakao.beauty.taldanor.ui.menu.detail.review;

import translation.Preconditions;

import providers.ViewModelKeyProvider;

public final class MenuReviewViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is the name from MenuReviewViewModelName, passed through
   * Preconditions.checkProvidesResult.
   */
  public static String getKey() {
    return Preconditions.checkProvidesResult(MenuReviewViewModelName.getName());
  }
}
