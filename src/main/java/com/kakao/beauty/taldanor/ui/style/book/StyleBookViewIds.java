package com.kakao.beauty.taldanor.ui.style.book;

/**
 * Holds integer resource ids for the style book root, list and empty views.
 */
public final class StyleBookViewIds {
  public static final int bookRootViewId = 2131362315;

  public static final int bookListViewId = 2131363733;

  public static final int bookEmptyViewId = 2131363738;
}
