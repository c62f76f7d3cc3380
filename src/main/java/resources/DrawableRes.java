package resources;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableRes {
  public static final int icDelete = R.drawable.ic_delete;
  public static final int icUnavailable = R.drawable.ic_unavailable;
}
