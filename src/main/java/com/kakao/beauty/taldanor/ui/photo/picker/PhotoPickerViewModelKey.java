/*
 * Returns PhotoPickerViewModelName's class-name string as the key, after passing it through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

import di.internal.Preconditions;
public final class PhotoPickerViewModelKey {

  public static String getViewModelKey() {
    return
        Preconditions.checkProvidesResult(PhotoPickerViewModelName.getClassName());
  }
}
