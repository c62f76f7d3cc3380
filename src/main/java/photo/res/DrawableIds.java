package photo.res;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableIds {
  public static final int placeholder = R.drawable.photo_placeholder;
}
