/*
 * Returns BenefitsViewModel's fully qualified class name as a constant string, which
 * BenefitsViewModelKeyProvider reads.
 */
package com.kakao.beauty.taldanor.ui.benefits;

public final class BenefitsViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.benefits.BenefitsViewModel";
  }
}
