package app.extracharge;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ColorIds {
  public static final int BORDER_COLOR = R.color.extra_charge_border;
}
