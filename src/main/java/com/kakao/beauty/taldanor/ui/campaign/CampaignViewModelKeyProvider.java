/*
 * Returns the campaign view model class name as the viewModelKey value, after passing it through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.campaign;

import di.internal.Preconditions;

public final class CampaignViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkProvidesResult(CampaignViewModelName.viewModelClassName());
  }
}
