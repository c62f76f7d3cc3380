/*
 * Drawable resource ids from R.drawable: hair-length icons and an image placeholder.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ExtraChargeIcons {
  /**
   * The basic icon, kept apart from the four named lengths.
   */
  public static final int BASIC = R.drawable.ic_hair_length_basic;
  public static final int HAIR_CHEST = R.drawable.ic_hair_length_chest;
  public static final int HAIR_JAW = R.drawable.ic_hair_length_jaw;
  public static final int HAIR_SHOULDER = R.drawable.ic_hair_length_shoulder;
  public static final int HAIR_WAIST = R.drawable.ic_hair_length_waist;
  public static final int imagePlaceholder = R.drawable.image_placeholder;
}
