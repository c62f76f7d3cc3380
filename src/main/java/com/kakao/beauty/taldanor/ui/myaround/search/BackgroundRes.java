/*
 * Drawable ids of the My Around banner backgrounds: the normal one and the designer search banner.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class BackgroundRes {
  public static final int background_normal = R.drawable.bg_my_around_banner_normal;
  public static final int background_search_banner_designer = R.drawable.bg_my_around_search_banner_designer;
}
