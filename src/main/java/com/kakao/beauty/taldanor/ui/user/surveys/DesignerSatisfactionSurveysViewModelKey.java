/*
 * Returns the survey view model class name from DesignerSatisfactionSurveysViewModelName, and
 * Dagger's provides check throws on null.
 */
package com.kakao.beauty.taldanor.ui.user.surveys;

import dagger.internal.Preconditions;

public final class DesignerSatisfactionSurveysViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DesignerSatisfactionSurveysViewModelName.getViewModelClassName());
  }
}
