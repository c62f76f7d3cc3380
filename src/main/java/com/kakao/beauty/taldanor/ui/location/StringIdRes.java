package com.kakao.beauty.taldanor.ui.location;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class StringIdRes {
  public static final int cancel = R.string.cancel;
  public static final int delete = R.string.delete;
  public static final int favorite_location_delete_all_message = R.string.favorite_location_delete_all_message;
  public static final int search_terms_delete_all_message = R.string.search_terms_delete_all_message;
}
