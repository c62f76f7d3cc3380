package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class SearchResources {
  public static final int favoriteLocation = R.string.favorite_location;
  public static final int favoriteLocationCount = R.string.favorite_location_count;
}
