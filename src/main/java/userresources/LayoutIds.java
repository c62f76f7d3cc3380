package userresources;

import com.kakao.beauty.taldanor.R;

/** Layouts of the user package (the user mapper's keys). */
public final class LayoutIds {
  public static final int designerSatisfactionSurveysDialog = R.layout.fragment_designer_satisfaction_surveys_dialog;
}
