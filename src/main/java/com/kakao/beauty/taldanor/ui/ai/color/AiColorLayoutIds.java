/*
 * Names the AI colour screens' layouts by resource id, several of them under more than one name.
 * The two result-item layouts appear under camel-case names, under base names and as the ORIGINAL
 * and CONVERTED view types.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class AiColorLayoutIds {
  /**
   * Same layout as itemHairConvertedImage and CONVERTED.
   */
  public static final int colorResultPhotoBase = R.layout.item_hair_converted_image;
  /**
   * Same layout as itemHairOriginalImage and ORIGINAL.
   */
  public static final int colorResultSummaryBase = R.layout.item_hair_original_image;
  public static final int fragmentAiColor = R.layout.fragment_ai_color;
  public static final int fragmentAiColorResult = R.layout.fragment_ai_color_result;
  public static final int includeAiColorLoading = R.layout.include_ai_color_loading;
  public static final int includeAiColorRecognitionFailure = R.layout.include_ai_color_recognition_failure;
  /**
   * Snake-case alias of includeAiColorLoading; both hold the same id.
   */
  public static final int include_ai_color_loading = R.layout.include_ai_color_loading;
  public static final int include_ai_color_recognition_failure = R.layout.include_ai_color_recognition_failure;
  public static final int itemHairConvertedImage = R.layout.item_hair_converted_image;
  public static final int itemHairOriginalImage = R.layout.item_hair_original_image;
  /**
   * Same id as fragmentAiColor, and the next field is the same as fragmentAiColorResult.
   */
  public static final int ai_color = R.layout.fragment_ai_color;
  public static final int ai_color_result = R.layout.fragment_ai_color_result;
  /** View types of the result list: each row type is the id of its layout. */
  public static final int ORIGINAL = R.layout.item_hair_original_image;
  public static final int CONVERTED = R.layout.item_hair_converted_image;
}
