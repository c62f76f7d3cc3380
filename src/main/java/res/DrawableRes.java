package res;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableRes {
  public static final int delete = R.drawable.ic_delete;
  public static final int unavailable = R.drawable.ic_unavailable;
}
