/*
 * Copies the layout resource ids of the reservation detail screen and its dialogs into named
 * constants. These include the detail fragment and its included sections, the cancel request,
 * free-menu cancel and cash receipt dialogs, and the quick reservation designer editing dialog
 * with its rows. Every layout has an upper-case name, and fifteen of the seventeen also have a
 * second name holding the same id. Renaming an XML file therefore means updating both fields.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ReservationDetailLayoutIds {
  /**
   * Together, the upper-case names in this block and in the block from FRAGMENT_RESERVATION_DETAIL
   * cover every layout here. The other fields are second names for the same ids.
   */
  public static final int FRAGMENT_CASH_RECEIPT_DIALOG = R.layout.fragment_cash_receipt_dialog;
  public static final int FRAGMENT_QUICK_RESERVATION_DESIGNER_EDITING_DIALOG = R.layout.fragment_quick_reservation_designer_editing_dialog;
  public static final int FRAGMENT_RESERVATION_CANCEL_REQUEST_DIALOG = R.layout.fragment_reservation_cancel_request_dialog;
  public static final int FRAGMENT_RESERVATION_CANCEL_REQUEST_FREE_MENU_DIALOG = R.layout.fragment_reservation_cancel_request_free_menu_dialog;
  /**
   * INCLUDE_RESERVATION_DETAIL_CANCEL_MORE_INFO and
   * INCLUDE_RESERVATION_DETAIL_TODAY_CANCEL_MORE_INFO have no second name here.
   */
  public static final int INCLUDE_RESERVATION_DETAIL_CANCEL_MORE_INFO = R.layout.include_reservation_detail_cancel_more_info;
  public static final int INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO = R.layout.include_reservation_detail_cancel_policy_info;
  public static final int INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO_MESSAGE = R.layout.include_reservation_detail_cancel_policy_info_message;
  public static final int INCLUDE_RESERVATION_DETAIL_HEADER = R.layout.include_reservation_detail_header;
  public static final int INCLUDE_RESERVATION_DETAIL_USER_INFO = R.layout.include_reservation_detail_user_info;
  public static final int ITEM_QUICK_RESERVATION_DESIGNER = R.layout.item_quick_reservation_designer;
  public static final int ITEM_QUICK_RESERVATION_DESIGNER_LOADING = R.layout.item_quick_reservation_designer_loading;
  public static final int cancelPolicyInfoLayout = R.layout.include_reservation_detail_cancel_policy_info;
  public static final int cancelRequestFreeMenuLayout = R.layout.fragment_reservation_cancel_request_free_menu_dialog;
  public static final int cashReceiptDialog = R.layout.fragment_cash_receipt_dialog;
  public static final int headerLayout = R.layout.include_reservation_detail_header;
  /**
   * Unlike the other second names, this one keeps the resource's snake_case name. It equals
   * INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO_MESSAGE.
   */
  public static final int include_reservation_detail_cancel_policy_info_message = R.layout.include_reservation_detail_cancel_policy_info_message;
  public static final int quickReservationDesignerEditing = R.layout.fragment_quick_reservation_designer_editing_dialog;
  public static final int reservationCancelRequest = R.layout.fragment_reservation_cancel_request_dialog;
  /**
   * Holds the id of item_quick_reservation_designer_loading, the same as
   * ITEM_QUICK_RESERVATION_DESIGNER_LOADING. The detail header's layout id is in headerLayout.
   */
  public static final int reservationHeader = R.layout.item_quick_reservation_designer_loading;
  /**
   * Holds the same id as ITEM_QUICK_RESERVATION_DESIGNER.
   */
  public static final int reservationItem = R.layout.item_quick_reservation_designer;
  public static final int userInfoLayout = R.layout.include_reservation_detail_user_info;
  public static final int FRAGMENT_RESERVATION_DETAIL = R.layout.fragment_reservation_detail;
  public static final int INCLUDE_RESERVATION_DETAIL_BUTTONS = R.layout.include_reservation_detail_buttons;
  public static final int INCLUDE_RESERVATION_DETAIL_CANCEL_INFO = R.layout.include_reservation_detail_cancel_info;
  public static final int INCLUDE_RESERVATION_DETAIL_DEFAULT_INFO = R.layout.include_reservation_detail_default_info;
  public static final int INCLUDE_RESERVATION_DETAIL_PAYMENT_INFO = R.layout.include_reservation_detail_payment_info;
  public static final int INCLUDE_RESERVATION_DETAIL_TODAY_CANCEL_MORE_INFO = R.layout.include_reservation_detail_today_cancel_more_info;
  /**
   * These are second names for the detail fragment and its buttons, cancel, default and payment
   * info sections. Each equals the upper-case field with the same layout above.
   */
  public static final int reservationDetailLayout = R.layout.fragment_reservation_detail;
  public static final int buttonsLayout = R.layout.include_reservation_detail_buttons;
  public static final int cancelInfoLayout = R.layout.include_reservation_detail_cancel_info;
  public static final int defaultInfoLayout = R.layout.include_reservation_detail_default_info;
  public static final int paymentInfoLayout = R.layout.include_reservation_detail_payment_info;
}
