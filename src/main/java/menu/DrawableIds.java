package menu;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableIds {
  public static final int icon_shop_image = R.drawable.ic_shop_image;
}
