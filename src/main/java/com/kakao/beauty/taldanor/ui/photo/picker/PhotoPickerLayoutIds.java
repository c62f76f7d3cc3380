package com.kakao.beauty.taldanor.ui.photo.picker;

/**
 * Holds four layout id constants that are assigned in a static initializer. The layoutCodes and
 * layoutIdByTag tables in this package's DataBinderMapperImpl key on these values and return them.
 */
public final class PhotoPickerLayoutIds {

  public static final int activityPhotoPickerLayout;

  public static final int fragmentPhotoPickerLayout;

  public static final int includeLoadPhotoLayout;

  public static final int itemPhotoLayout;

  static {
    activityPhotoPickerLayout = 2131558435;
    fragmentPhotoPickerLayout = 2131558567;
    includeLoadPhotoLayout = 2131558635;
    itemPhotoLayout = 2131558810;
  }
}
