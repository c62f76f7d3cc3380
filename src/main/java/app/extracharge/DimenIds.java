package app.extracharge;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DimenIds {
  public static final int BORDER_WIDTH = R.dimen.extra_charge_border_width;
}
