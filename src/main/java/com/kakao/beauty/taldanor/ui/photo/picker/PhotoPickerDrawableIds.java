package com.kakao.beauty.taldanor.ui.photo.picker;

/**
 * Holds one int constant, assigned once in the static initializer.
 */
public final class PhotoPickerDrawableIds {

  public static final int resId;

  static {
    resId = 2131231491;
  }
}
