package com.kakao.beauty.taldanor.ui.location.search;

/**
 * Resource id used by location search.
 */
public final class LocationSearchResId {

  public static final int resourceId;

  static {
    // Assigned once from a literal when the class initializes, not read from R.
    resourceId = 2131100113;
  }
}
