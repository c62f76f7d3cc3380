/*
 * Declares the one method that injects members into a BenefitsFragment; Hilt_BenefitsFragment
 * calls it through its component.
 */
package com.kakao.beauty.taldanor.ui.benefits;

public interface BenefitsFragmentInjector {
  void injectBenefitsFragment(BenefitsFragment benefitsFragment);
}
