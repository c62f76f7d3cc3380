package com.kakao.beauty.taldanor.ui.style.book;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class StyleBookIcons {
  public static final int likeIcon = R.drawable.ic_like;
  public static final int searchIcon = R.drawable.ic_search;
}
