/*
 * Declares the call used to inject a PhotoPickerActivity from its component.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

public interface PhotoPickerActivityInjector {
  void inject(PhotoPickerActivity activity);
}
