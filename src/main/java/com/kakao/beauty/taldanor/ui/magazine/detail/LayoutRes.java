package com.kakao.beauty.taldanor.ui.magazine.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutRes {
  public static final int includeMagazineHeader = R.layout.include_magazine_header;
}
