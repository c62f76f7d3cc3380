package app.model;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableIds {
  public static final int placeholder = R.drawable.image_placeholder;
}
