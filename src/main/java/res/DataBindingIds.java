package res;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class DataBindingIds {
  public static final int radiusFormat = R.string.radius_format;
  public static final int sortDefault = R.string.sort_default;
  public static final int sortDistanceAsc = R.string.sort_distance_asc;
  public static final int sortPriceAsc = R.string.sort_price_asc;
  public static final int sortPriceDesc = R.string.sort_price_desc;
  public static final int totalCountFormat = R.string.total_count_format;
}
