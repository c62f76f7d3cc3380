package com.kakao.beauty.taldanor.ui.campaign.dialog;

/**
 * Injects the members of a {@link CampaignDialogFragment}.
 */
public interface FragmentInjector {
  /**
   * Called at most once per fragment instance, from its inject().
   */
  void injectFragment(CampaignDialogFragment unsafeCasted);
}
