package com.kakao.beauty.taldanor.ui.photo.picker;

/**
 * Returns a fixed, fully qualified class name that PhotoPickerViewModelKey uses.
 */
public final class PhotoPickerViewModelName {

  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel";
  }
}
