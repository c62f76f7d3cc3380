/*
 * Holds string resource ids for the style search filters: default labels, selection prompts and
 * texts for distance and radius.
 */
package com.kakao.beauty.taldanor.ui.style.search;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class SearchStrings {
  /**
   * all is R.string.all, the same id as ShopDetailStrings.all, so changing that text changes both
   * screens.
   */
  public static final int all = R.string.all;
  public static final int emptyLabel = R.string.empty_label;
  public static final int formatDistanceKm = R.string.format_distance_km;
  public static final int hairLengthAllLabel = R.string.hair_length_all_label;
  /**
   * The five message ids are the prompts for the gender, hair length, nail shape, radius and style
   * category choices.
   */
  public static final int messageGenderSelection = R.string.message_gender_selection;
  public static final int messageHairLengthSelection = R.string.message_hair_length_selection;
  public static final int messageNailShapeSelection = R.string.message_nail_shape_selection;
  public static final int messageRadiusFilterSelection = R.string.message_radius_filter_selection;
  public static final int messageStyleCategorySelection = R.string.message_style_category_selection;
  public static final int nailColorDefaultLabel = R.string.nail_color_default_label;
  public static final int nailShapeDefault = R.string.nail_shape_default;
  /**
   * nailShapeDefault and nailShapeDefaultLabel are distinct resources, so changing one text leaves
   * the other.
   */
  public static final int nailShapeDefaultLabel = R.string.nail_shape_default_label;
  public static final int radiusFormat = R.string.radius_format;
  public static final int wholeArea = R.string.whole_area;
}
