package menu.common;

import com.kakao.beauty.taldanor.R;

/** Layout ids used as view types of the menu list. */
public final class LayoutIds {
  public static final int HEADER = R.layout.item_component_menu_contents_header;
  public static final int CONTENTS = R.layout.item_component_menu_contents;
  public static final int DIVIDER = R.layout.item_component_menu_contents_divider;
}
