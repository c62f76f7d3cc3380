package com.kakao.beauty.taldanor.ui.campaign.dialog;

/**
 * Returns the fully qualified class name of {@code CampaignDialogViewModel}.
 */
public final class CampaignViewModelClassName {
  /**
   * The key provider derives its key from this string, so it must follow any rename.
   */
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel";
  }
}
