package x9;

import com.kakao.beauty.taldanor.R;

/** Layout id used as the view type of the reservation menu list. */
public final class LayoutIds {
  public static final int reservationMenuItem = R.layout.item_component_menu_reservation;
}
