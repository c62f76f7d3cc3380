package layouts;

import com.kakao.beauty.taldanor.R;

/** Layout ids used as view types of the representative menu lists. */
public final class LayoutIds {
  public static final int MENU_INFO = R.layout.item_representative_menu_info;
  public static final int MENU_CONTAINER = R.layout.item_representative_menu_info_container;
}
