package res.ids.common;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ThemeIds {
  public static final int THEME_DEFAULT = R.dimen.grid_item_spacing;
}
