/*
 * Returns AiColorResultViewModel's fully qualified class name as a constant string, which
 * AiColorResultViewModelKeyProvider reads.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result;

public final class AiColorResultViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel";
  }
}
