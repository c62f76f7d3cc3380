/*
 * Declares the one method that injects members into a CampaignFragment; Hilt_CampaignFragment
 * calls it through its component.
 */
package com.kakao.beauty.taldanor.ui.campaign;

public interface CampaignFragmentInjector {
  void injectCampaignFragment(CampaignFragment campaignFragment);
}
