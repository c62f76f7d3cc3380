package com.kakao.beauty.taldanor.ui.user.surveys;

public final class DesignerSatisfactionSurveysViewModelKey implements tg.a_2 {
  public static String getViewModelKey() {
    // The key comes from the class-name string, so renaming the class means updating both.
    return sg.d.d(DesignerSatisfactionSurveysViewModelName.getViewModelClassName());
  }
}
