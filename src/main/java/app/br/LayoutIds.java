package app.br;

import com.kakao.beauty.taldanor.R;

public final class LayoutIds {
  /**
   * Layout resource aliases; the ids come from the generated R class.
   */
  public static final int fragment_default_dialog = R.layout.fragment_default_dialog;

  public static final int dialog_default_close = R.layout.dialog_default_close;

  public static final int fragment_default_bottom_sheet_dialog = R.layout.fragment_default_bottom_sheet_dialog;

  public static final int TEXT_BINDING2 = R.layout.item_rounded22_n8_rectangle_tag;

  public static final int VIEW_BINDING2 = R.layout.item_common_divider_height_24;

  public static final int checkableItem = R.layout.item_picker_common;

  public static final int checkable_text = R.layout.item_single_choice_check_box;

  public static final int fragment_default_loading_dialog = R.layout.fragment_default_loading_dialog;

  public static final int fragment_flexbox_multi_choice_dialog = R.layout.fragment_flexbox_multi_choice_dialog;

  public static final int include_date_picker = R.layout.include_date_picker;

  public static final int include_shop_register_request = R.layout.include_shop_register_request;

  public static final int include_shop_register_request_success = R.layout.include_shop_register_request_success;

  public static final int item_bottom_sheet_dialog_text_default = R.layout.item_bottom_sheet_dialog_text_default;

  public static final int item_color_list_tag = R.layout.item_color_list_tag;

  public static final int item_common_divider_height_16 = R.layout.item_common_divider_height_16;

  public static final int item_common_divider_height_24 = R.layout.item_common_divider_height_24;

  public static final int item_common_divider_height_color = R.layout.item_common_divider_height_color;

  public static final int item_common_divider_n6_height_1 = R.layout.item_common_divider_n6_height_1;

  public static final int item_more_photo = R.layout.item_more_photo;

  public static final int item_orange_pink_tag = R.layout.item_orange_pink_tag;

  public static final int item_picker_common = R.layout.item_picker_common;

  public static final int item_rounded22_n8_rectangle_tag = R.layout.item_rounded22_n8_rectangle_tag;

  public static final int item_single_choice_check_box = R.layout.item_single_choice_check_box;

  public static final int item_single_choice_text_only = R.layout.item_single_choice_text_only;

  public static final int layout_only = R.layout.item_common_divider_n6_height_1;

  public static final int list_screen = R.layout.fragment_flexbox_multi_choice_dialog;

  public static final int lottie = R.layout.fragment_default_loading_dialog;

  public static final int plainItem = R.layout.item_common_divider_height_16;

  public static final int profileDetail = R.layout.include_shop_register_request_success;

  public static final int textItem = R.layout.item_bottom_sheet_dialog_text_default;

  public static final int text_only = R.layout.item_single_choice_text_only;

  public static final int view_only = R.layout.item_common_divider_height_color;
  public static final int EMPTY = R.layout.item_common_divider_n6_height_1;
  public static final int NORMAL = R.layout.item_common_divider_height_16;
  public static final int WIDE = R.layout.item_common_divider_height_24;
  public static final int HEIGHT_COLOR = R.layout.item_common_divider_height_color;
  public static final int PLACEHOLDER = R.layout.item_exhibition_empty;
}
