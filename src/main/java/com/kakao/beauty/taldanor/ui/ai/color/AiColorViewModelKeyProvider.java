/*
 * Returns the AiColorViewModel class name from AiColorViewModelName, passed through
 * Preconditions.checkProvidesResult before being handed back as the key.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import di.internal.Preconditions;

public final class AiColorViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(AiColorViewModelName.getViewModelClassName());
  }
}
