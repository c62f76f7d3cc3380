package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Holds the style book layout resource id that the binder mapper keys on.
 */
public final class StyleBookLayout {
  public static final int fragmentStyleBookLayoutId = 2131558602;
}
