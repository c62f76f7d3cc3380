package com.kakao.beauty.taldanor.ui.campaign.dialog;

import di.internal.Preconditions;

/**
 * Provides the key string for {@code CampaignDialogViewModel}.
 */
public final class CampaignViewModelKeyProvider {
  /**
   * The key comes from the class name string, not from a class reference.
   */
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(CampaignViewModelClassName.getViewModelClassName());
  }
}
