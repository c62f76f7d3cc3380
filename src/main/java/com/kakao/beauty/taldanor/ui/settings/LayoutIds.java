package com.kakao.beauty.taldanor.ui.settings;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class LayoutIds {
  public static final int layoutId = R.array.account_close_reasons;
}
