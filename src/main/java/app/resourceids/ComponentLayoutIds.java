package app.resourceids;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ComponentLayoutIds {
  public static final int item_component_around_shop_loading = R.layout.item_component_around_shop_loading;
}
