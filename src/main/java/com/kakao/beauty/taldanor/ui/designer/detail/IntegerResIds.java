package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class IntegerResIds {
  public static final int introductionCollapsedMaxLines = R.integer.designer_introduction_collapsed_max_lines;
}
