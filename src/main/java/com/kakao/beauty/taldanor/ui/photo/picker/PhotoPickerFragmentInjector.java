/*
 * Declares the call used to inject a PhotoPickerFragment from its component.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

public interface PhotoPickerFragmentInjector {
  void inject(PhotoPickerFragment fragment);
}
