package app.extracharge;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int BENEFIT_ITEM = R.layout.item_representative_menu_info;
  public static final int BENEFIT_LIST = R.layout.item_representative_menu_info_container;
  public static final int includeComponentMenu = R.layout.include_component_menu;
  public static final int layout = R.layout.item_component_menu_contents_divider;
  public static final int productCategory = R.layout.item_component_menu_contents_header;
  public static final int productEntry = R.layout.item_component_menu_contents;
}
