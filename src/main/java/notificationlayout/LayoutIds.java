package notificationlayout;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int item_notifications_message_button = R.layout.item_notifications_message_button;
  public static final int item_notifications_message_default = R.layout.item_notifications_message_default;
  public static final int item_notifications_message_image = R.layout.item_notifications_message_image;
  public static final int item_notifications_message_image_list = R.layout.item_notifications_message_image_list;
  public static final int item_square_image = R.layout.item_square_image;
}
