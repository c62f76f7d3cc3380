package com.kakao.beauty.taldanor.ui.campaign.dialog;

import dagger.internal.Preconditions;

/**
 * Provides the key string for {@code CampaignDialogViewModel}.
 */
public final class CampaignViewModelKeyProvider  {
  /**
   * The key comes from the class name string, not from a class reference.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CampaignViewModelClassName.getViewModelClassName());
  }
}
