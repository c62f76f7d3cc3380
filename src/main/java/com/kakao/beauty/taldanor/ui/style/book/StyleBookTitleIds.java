/*
 * Holds drawable ids for the style book category images, split by gender, plus two icons. The
 * female set has seven images and the male set four, with no male nail care, pedicure or styling
 * image.
 */
package com.kakao.beauty.taldanor.ui.style.book;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class StyleBookTitleIds {
  public static final int femaleColor = R.drawable.img_style_book_female_color;
  public static final int femaleCut = R.drawable.img_style_book_female_cut;
  public static final int femaleMakeup = R.drawable.img_style_book_female_makeup;
  public static final int femaleNailcare = R.drawable.img_style_book_female_nailcare;
  public static final int femalePedicure = R.drawable.img_style_book_female_pedicure;
  public static final int femalePerm = R.drawable.img_style_book_female_perm;
  public static final int femaleStyling = R.drawable.img_style_book_female_styling;
  public static final int maleColor = R.drawable.img_style_book_male_color;
  public static final int maleCut = R.drawable.img_style_book_male_cut;
  public static final int maleMakeup = R.drawable.img_style_book_male_makeup;
  public static final int malePerm = R.drawable.img_style_book_male_perm;
  /**
   * likeIcon and searchIcon hold the same ids as in StyleBookIcons, so either class gives the same
   * drawable.
   */
  public static final int likeIcon = R.drawable.ic_like;
  public static final int searchIcon = R.drawable.ic_search;
}
