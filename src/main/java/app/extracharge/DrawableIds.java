package app.extracharge;

import com.kakao.beauty.taldanor.R;

/** Resource ids used by the app's views. */
public final class DrawableIds {
  public static final int PLACEHOLDER = R.drawable.image_placeholder;
  public static final int placeholder = R.drawable.image_placeholder;
  public static final int icon_shop_image = com.kakao.beauty.taldanor.R.drawable.ic_shop_image;
}
