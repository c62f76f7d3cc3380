package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** Text appearances of the style search tags. */
public final class StyleSearchStyles {
  public static final int checked = R.style.text15_checked;
  public static final int unchecked = R.style.text15_unchecked;
}
