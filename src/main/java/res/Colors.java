package res;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class Colors {
  public static final int DEFAULT_COUPON_COLOR = R.color.default_coupon_color;
}
