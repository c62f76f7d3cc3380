/*
 * Returns CampaignViewModel's fully qualified class name as a constant string, which
 * CampaignViewModelKeyProvider reads.
 */
package com.kakao.beauty.taldanor.ui.campaign;

public final class CampaignViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel";
  }
}
