package com.kakao.beauty.taldanor.ui.photo.picker;

/** Data-binding variable ids of the photo picker's layouts; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class PhotoPickerVariables {
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
