package x9;

import com.kakao.beauty.taldanor.R;

/** Strings of the reservation menu list. */
public final class ReservationMenuStrings {
  public static final int extraChargeLabel = R.string.extra_charge_label;
}
