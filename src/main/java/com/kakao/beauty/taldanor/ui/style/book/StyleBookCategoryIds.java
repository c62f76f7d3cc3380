/*
 * Holds the string resource ids for the style book header title and its seven category labels,
 * from cut to pedicure.
 */
package com.kakao.beauty.taldanor.ui.style.book;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class StyleBookCategoryIds {
  public static final int color = R.string.color;
  public static final int cut = R.string.cut;
  public static final int headerTitle = R.string.header_title;
  public static final int makeup = R.string.makeup;
  public static final int nailcare = R.string.nailcare;
  public static final int pedicure = R.string.pedicure;
  public static final int perm = R.string.perm;
  public static final int styling = R.string.styling;
}
