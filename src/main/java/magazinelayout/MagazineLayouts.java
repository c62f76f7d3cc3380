package magazinelayout;

import com.kakao.beauty.taldanor.R;

/** Layout ids of the magazine component rows, as resource ids. */
public final class MagazineLayouts {
  public static final int ITEM_COMPONENT_MAGAZINE_CONTAINER_DEFAULT = R.layout.item_component_magazine_container_default;
  public static final int ITEM_COMPONENT_MAGAZINE_DEFAULT = R.layout.item_component_magazine_default;
  public static final int ITEM_COMPONENT_MAGAZINE_SQUARE = R.layout.item_component_magazine_square;
}
