package app;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int extraChargeOptionItem = R.layout.item_internal_extra_charge_option;
  public static final int extraChargeOptions = R.layout.item_component_menu_reservation;
  public static final int includeComponentMenu = R.layout.include_component_menu;
}
