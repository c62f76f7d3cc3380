package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DesignerDimenIds {
  public static final int empty_message_image_height = R.dimen.empty_message_image_height;
}
