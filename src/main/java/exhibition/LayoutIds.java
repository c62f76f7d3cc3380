package exhibition;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int fragmentExhibitionDetail = R.layout.fragment_exhibition_detail;
  public static final int includeExhibitionFilter = R.layout.include_exhibition_filter;
  public static final int includeExhibitionLocationFilter = R.layout.include_exhibition_location_filter;
  public static final int itemExhibitionEmpty = R.layout.item_exhibition_empty;
  public static final int itemExhibitionImage = R.layout.item_exhibition_image;
  public static final int itemExhibitionImageLoading = R.layout.item_exhibition_image_loading;
}
