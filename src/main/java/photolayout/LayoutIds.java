package photolayout;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int itemHorizontalPhotoList = R.layout.item_horizontal_photo_list;
  public static final int itemPhoto140 = R.layout.item_photo_140;
  public static final int itemPhotoSquare = R.layout.item_photo_square;
}
