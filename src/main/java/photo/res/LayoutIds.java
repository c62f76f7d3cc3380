package photo.res;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int itemPhoto = R.layout.item_photo_140;
  public static final int itemPhotoAlt = R.layout.item_photo_square;
}
