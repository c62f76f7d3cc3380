package com.kakao.beauty.taldanor.ui.campaign.dialog;

/**
 * Provides the key string for {@code CampaignDialogViewModel}.
 */
public final class CampaignViewModelKeyProvider  implements tg.a_2  {
  /**
   * The key comes from the class name string, not from a class reference.
   */
  public static String getViewModelKey() {
    return sg.d.d(CampaignViewModelClassName.getViewModelClassName());
  }
}
