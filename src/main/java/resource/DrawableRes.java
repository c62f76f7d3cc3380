package resource;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableRes {
  public static final int deleteIcon = R.drawable.ic_delete;
}
