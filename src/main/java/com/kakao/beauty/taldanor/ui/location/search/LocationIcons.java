/*
 * Gives this package the drawable ids for location search results.
 */
package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** Icons of the location search results. */
public final class LocationIcons {
  public static final int address = R.drawable.ic_location_address;
  public static final int place = R.drawable.ic_location_place;
  /**
   * favorite and notFavorite are two separate drawables.
   */
  public static final int favorite = R.drawable.ic_location_favorite;
  public static final int notFavorite = R.drawable.ic_location_not_favorite;
}
