package magazine;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ProfileLayoutIds {
  public static final int profileLayoutA = R.layout.item_component_magazine_container_default;
  public static final int profileLayoutC = R.layout.item_component_magazine_default;
}
