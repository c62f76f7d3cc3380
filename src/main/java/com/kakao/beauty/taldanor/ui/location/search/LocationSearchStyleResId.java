package com.kakao.beauty.taldanor.ui.location.search;

/**
 * Resource id used by location search.
 */
public final class LocationSearchStyleResId {
  public static final int styleResourceId;

  static {
    // Assigned once from a literal when the class initializes, not read from R.
    styleResourceId = 2132083369;
  }
}
