package app.model;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int ITEM_BINDING = R.layout.item_notifications_message_button;
  public static final int ITEM_CARD_BINDING = R.layout.item_notifications_message_image;
  public static final int ITEM_SMALL_BINDING = R.layout.item_notifications_message_default;
  public static final int banner = R.layout.item_square_image;
  public static final int productList = R.layout.item_notifications_message_image_list;
}
