/*
 * Declares the method the Hilt component implements so
 * Hilt_DesignerSatisfactionSurveysDialogFragment can inject the dialog.
 */
package com.kakao.beauty.taldanor.ui.user.surveys;

public interface DesignerSatisfactionSurveysDialogFragmentInjector {
  void injectDesignerSatisfactionSurveysDialogFragment(
      DesignerSatisfactionSurveysDialogFragment designerSatisfactionSurveysDialogFragment);
}
