package layout;

import com.kakao.beauty.taldanor.R;

/** Layout ids used as view types of the photo list. */
public final class LayoutIds {
  public static final int VIEW_TYPE_SQUARE = R.layout.item_photo_square;
  public static final int VIEW_TYPE_WIDE = R.layout.item_photo_140;
}
