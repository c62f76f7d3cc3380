package com.kakao.beauty.taldanor.ui.photo.picker;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class PhotoPickerDrawables {
  public static final int photoPlaceholder = R.drawable.photo_placeholder;
}
