package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class LayoutRes {
  public static final int moreMenuItems = R.array.designer_detail_more_menu;
}
