package res;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class StringIds {
  public static final int COUPON_EXPIRED_DATE = R.string.coupon_expired_date;
}
