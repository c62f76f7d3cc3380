package menu;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int component_menu = R.layout.item_component_menu_default;
  public static final int component_menu_exhibition = R.layout.item_component_menu_exhibition;
  public static final int component_menu_exhibition_list_loading = R.layout.item_component_menu_exhibition_loading;
  public static final int include_component_menu = R.layout.include_component_menu;
  public static final int include_component_menu_designer_info = R.layout.include_component_menu_designer_info;
  public static final int include_component_menu_exhibition_loading = R.layout.include_component_menu_exhibition_loading;
  public static final int include_component_menu_shop_info = R.layout.include_component_menu_shop_info;
}
