/*
 * Holds one int constant, assigned once in the static initializer.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

public final class PhotoPickerResourceIds {

  public static final int resId;

  static {
    resId = 2132018249;
  }
}
