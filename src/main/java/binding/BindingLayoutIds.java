package binding;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class BindingLayoutIds {
  public static final int exhibitionFilter = R.layout.include_exhibition_filter;
  public static final int exhibitionLocationFilter = R.layout.include_exhibition_location_filter;
  public static final int exhibitionDetail = R.layout.fragment_exhibition_detail;
  public static final int exhibitionItem = R.layout.item_exhibition_coupon;
}
