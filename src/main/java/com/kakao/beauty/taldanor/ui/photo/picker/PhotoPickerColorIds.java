package com.kakao.beauty.taldanor.ui.photo.picker;

/**
 * Holds two int constants, assigned once in the static initializer.
 */
public final class PhotoPickerColorIds {

  public static final int firstResId;

  public static final int secondResId;

  static {
    firstResId = 2131100723;
    secondResId = 2131100725;
  }
}
