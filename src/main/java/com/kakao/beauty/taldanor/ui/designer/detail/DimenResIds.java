package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DimenResIds {
  public static final int designerContentEmptyMarginTop = R.dimen.designer_content_empty_margin_top;
}
