package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DesignerIntegerIds {
  public static final int style_span_count = R.integer.style_result_column;
}
