/*
 * Copies the layout resource ids of the profile input screens into named constants. Each of the
 * ten layouts appears under its resource name, and seven of them also under a second name with the
 * same id. The fields only copy ids from R.layout and inflate nothing.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ProfileInputLayouts {
  /**
   * Holds the same id as item_gender_code.
   */
  public static final int checkedTextLayout = R.layout.item_gender_code;
  /**
   * Holds the same id as fragment_keyword_input.
   */
  public static final int detail_list = R.layout.fragment_keyword_input;
  /**
   * Holds the same id as fragment_user_info_input.
   */
  public static final int e = R.layout.fragment_user_info_input;
  public static final int fragment_hair_condition_input = R.layout.fragment_hair_condition_input;
  public static final int fragment_keyword_input = R.layout.fragment_keyword_input;
  public static final int fragment_profile_input = R.layout.fragment_profile_input;
  public static final int fragment_profile_input_intro = R.layout.fragment_profile_input_intro;
  public static final int fragment_user_info_input = R.layout.fragment_user_info_input;
  /**
   * Holds the same id as fragment_profile_input_intro.
   */
  public static final int single_text = R.layout.fragment_profile_input_intro;
  public static final int include_hair_condition_data_sharing = R.layout.include_hair_condition_data_sharing;
  public static final int item_gender_code = R.layout.item_gender_code;
  public static final int item_hair_condition = R.layout.item_hair_condition;
  public static final int item_hair_conditions = R.layout.item_hair_conditions;
  public static final int item_keyword_code = R.layout.item_keyword_code;
  /**
   * profileListLayout and statusLayout hold the ids of item_hair_conditions and
   * item_hair_condition, whose names differ by one letter. Swapping them inflates the other
   * layout.
   */
  public static final int profileListLayout = R.layout.item_hair_conditions;
  public static final int statusLayout = R.layout.item_hair_condition;
  /**
   * Holds the same id as item_keyword_code.
   */
  public static final int toggleTextLayout = R.layout.item_keyword_code;
}
