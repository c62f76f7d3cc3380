package resource;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class AppStrings {
  public static final int favoriteStylesHeader = R.string.favorite_styles_header;
}
