package com.kakao.beauty.taldanor;

/**
 * Data-binding variable ids of the app. The values are the positions in the name table of the
 * root DataBinderMapperImpl (InnerBrLookup), which converts them back to names.
 */
public class BR {
  public static final int _all = 0;

  public static final int bottomDivider = 6;

  public static final int favoriteLocation = 26;

  public static final int iconVisible = 33;

  public static final int item = 51;

  public static final int paddingTop = 67;

  public static final int photo = 68;

  public static final int radius = 77;

  public static final int review = 81;

  public static final int sortOption = 96;

  public static final int text = 102;

  public static final int title = 106;

  public static final int topDivider = 107;

  public static final int viewModel = 114;

  public static final int visible = 117;
}
