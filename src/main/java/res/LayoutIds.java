package res;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int emptyLayout = R.layout.item_exhibition_empty;
  public static final int emptyRoot = R.layout.item_exhibition_image_loading;
  public static final int imageText = R.layout.item_exhibition_image;
}
