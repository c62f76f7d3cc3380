/*
 * Supplies the survey view model's fully qualified class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.user.surveys;

public final class DesignerSatisfactionSurveysViewModelName {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel";
  }
}
