package com.kakao.beauty.taldanor.ui.ai.color;

/**
 * Supplies the fully qualified AiColorViewModel class name as a fixed string.
 */
public final class AiColorViewModelName {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel";
  }
}
