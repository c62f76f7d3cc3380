package menulayout;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int include_component_menu = R.layout.include_component_menu;
  public static final int include_component_menu_designer_info = R.layout.include_component_menu_designer_info;
  public static final int include_component_menu_exhibition_loading = R.layout.include_component_menu_exhibition_loading;
  public static final int include_component_menu_shop_info = R.layout.include_component_menu_shop_info;
  public static final int item_component_menu_contents = R.layout.item_component_menu_contents;
  public static final int item_component_menu_contents_divider = R.layout.item_component_menu_contents_divider;
  public static final int item_component_menu_contents_header = R.layout.item_component_menu_contents_header;
  public static final int item_component_menu_default = R.layout.item_component_menu_default;
  public static final int item_component_menu_exhibition = R.layout.item_component_menu_exhibition;
  public static final int item_component_menu_exhibition_loading = R.layout.item_component_menu_exhibition_loading;
  public static final int item_component_menu_favorite = R.layout.item_component_menu_favorite;
  public static final int item_component_menu_reservation = R.layout.item_component_menu_reservation;
  public static final int item_internal_extra_charge_option = R.layout.item_internal_extra_charge_option;
  public static final int item_representative_menu_info = R.layout.item_representative_menu_info;
  public static final int item_representative_menu_info_container = R.layout.item_representative_menu_info_container;
}
