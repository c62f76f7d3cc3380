/*
 * Resolves data binding objects for the reservation screens' layouts: given a layout id and an
 * inflated root view, it picks the matching binding class and constructs it. A static layoutCodes
 * table turns each layout id into a local code from 1 to 17. getDataBinder switches on that code
 * and checks the root view's tag string before it builds a binding. InnerLayoutIdLookup runs the
 * reverse path, from tag string back to layout id, and BrNameMap turns bindable property ids into
 * their names. Layouts that belong to other modules are left to the mappers returned by
 * collectDependencies.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reservation.binding.CancelPolicyInfoMessageBindingImpl;
import app.reservation.binding.CashReceiptDialogBindingImpl;
import app.reservation.binding.QuickReservationDesignerEditingBindingImpl;
import app.reservation.binding.ReservationCancelPolicyBinding;
import app.reservation.binding.ReservationCancelRequestBindingImpl;
import app.reservation.binding.ReservationCancelRequestFreeMenuBindingImpl;
import app.reservation.binding.ReservationDetailBinding;
import app.reservation.binding.ReservationDetailBindingImpl;
import app.reservation.binding.ReservationDetailButtonsBinding2;
import app.reservation.binding.ReservationDetailContentBinding;
import app.reservation.binding.ReservationDetailBindingImpl3;
import app.reservation.binding.ReservationDetailFragmentBindingImpl;
import app.reservation.binding.ReservationDetailInfoBinding;
import app.reservation.binding.ReservationDetailBindingImpl4;
import app.reservation.binding.ReservationHeaderBindingImpl;
import app.reservation.binding.ReservationItemBindingImpl;
import app.reservation.binding.ShimmerLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each new layout must be added in three places that are kept in step by hand: layoutCodes, the
 * switch in getDataBinder with its tag string, and InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binder index used in getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(17);

  static {
    // The codes run without gaps from 1 to 17, and each must equal the case label that builds its
    // binding. Code 0 is never used because SparseIntArray.get returns 0 for an unknown key, which
    // getDataBinder reads as a layout not handled here. The 17 passed to the constructor is only
    // an initial capacity.
    layoutCodes.put(ReservationDetailLayoutIds.FRAGMENT_CASH_RECEIPT_DIALOG, 1);
    layoutCodes.put(ReservationDetailLayoutIds.FRAGMENT_QUICK_RESERVATION_DESIGNER_EDITING_DIALOG, 2);
    layoutCodes.put(ReservationDetailLayoutIds.FRAGMENT_RESERVATION_CANCEL_REQUEST_DIALOG, 3);
    layoutCodes.put(ReservationDetailLayoutIds.FRAGMENT_RESERVATION_CANCEL_REQUEST_FREE_MENU_DIALOG, 4);
    layoutCodes.put(ReservationDetailLayoutIds.FRAGMENT_RESERVATION_DETAIL, 5);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_BUTTONS, 6);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_INFO, 7);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_MORE_INFO, 8);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO, 9);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO_MESSAGE, 10);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_DEFAULT_INFO, 11);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_HEADER, 12);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_PAYMENT_INFO, 13);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_TODAY_CANCEL_MORE_INFO, 14);
    layoutCodes.put(ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_USER_INFO, 15);
    layoutCodes.put(ReservationDetailLayoutIds.ITEM_QUICK_RESERVATION_DESIGNER, 16);
    layoutCodes.put(ReservationDetailLayoutIds.ITEM_QUICK_RESERVATION_DESIGNER_LOADING, 17);
  }

  /**
   * Returns four other mappers, one per dependency module. The data binding runtime queries them
   * as well, so layout ids absent from layoutCodes can still be resolved there. A new instance of
   * each mapper is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.review.write.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout id gives 0, so the method skips the switch and returns null rather than
    // throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is a string naming the layout, and it is compared with exact equals, so a
      // view whose tag string differs from the expected one is rejected.
      final Object tag = view.getTag();
      // A view with no tag at all cannot be matched, so this throws instead of returning null,
      // which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/fragment_cash_receipt_dialog_0".equals(tag)) {
            return new CashReceiptDialogBindingImpl(component, view);
          }
          // A mismatched tag is treated as an error, not a miss, and the message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for fragment_cash_receipt_dialog is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_quick_reservation_designer_editing_dialog_0".equals(tag)) {
            return new QuickReservationDesignerEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_reservation_designer_editing_dialog is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_reservation_cancel_request_dialog_0".equals(tag)) {
            return new ReservationCancelRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_cancel_request_dialog is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_reservation_cancel_request_free_menu_dialog_0".equals(tag)) {
            return new ReservationCancelRequestFreeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_cancel_request_free_menu_dialog is invalid. Received: " + tag);
        }
        // Example: layoutId FRAGMENT_RESERVATION_DETAIL maps to code 5. A view tagged
        // "layout/fragment_reservation_detail_0" yields a ReservationDetailFragmentBindingImpl,
        // while any other tag throws IllegalArgumentException.
        case 5: {
          if ("layout/fragment_reservation_detail_0".equals(tag)) {
            return new ReservationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/include_reservation_detail_buttons_0".equals(tag)) {
            return new ReservationDetailButtonsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_buttons is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/include_reservation_detail_cancel_info_0".equals(tag)) {
            return new ReservationDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_cancel_info is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/include_reservation_detail_cancel_more_info_0".equals(tag)) {
            return new ReservationDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_cancel_more_info is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/include_reservation_detail_cancel_policy_info_0".equals(tag)) {
            return new ReservationCancelPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_cancel_policy_info is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/include_reservation_detail_cancel_policy_info_message_0".equals(tag)) {
            return new CancelPolicyInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_cancel_policy_info_message is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/include_reservation_detail_default_info_0".equals(tag)) {
            return new ReservationDetailBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_default_info is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/include_reservation_detail_header_0".equals(tag)) {
            return new ReservationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_header is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/include_reservation_detail_payment_info_0".equals(tag)) {
            return new ReservationDetailBindingImpl4(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_payment_info is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/include_reservation_detail_today_cancel_more_info_0".equals(tag)) {
            return new ReservationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_today_cancel_more_info is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/include_reservation_detail_user_info_0".equals(tag)) {
            return new ReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_user_info is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/item_quick_reservation_designer_0".equals(tag)) {
            return new ReservationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_reservation_designer is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/item_quick_reservation_designer_loading_0".equals(tag)) {
            return new ShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_reservation_designer_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local code, because every mapped code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a mapped layout only the first view's tag is checked, and a missing tag throws. No
    // binding is built from an array here, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away; HashMap accepts null as a key, so a lookup would simply
    // miss and give the same result.
    if (tag == null) {
      return 0;
    }
    // Unknown tag strings map to 0 as well, and the Integer is unboxed only after the null check,
    // which avoids a NullPointerException. Example: "layout/item_quick_reservation_designer_0"
    // returns ITEM_QUICK_RESERVATION_DESIGNER.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 17, so callers can receive null.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * The name table sits in a nested holder, so its static block runs only when convertBrIdToString
   * first touches it, not when the outer class loads.
   */
  private static class BrNameMap {
    /**
     * Ids run from 0 to 17 without gaps and are ordered by name; 18 is only the initial capacity.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(18);

    static {
      // Id 0, "_all", is stored like any other entry, so converting 0 returns that name.
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "cancelPolicyType");
      brNames.put(3, "designer");
      brNames.put(4, "eventListener");
      brNames.put(5, "isChecked");
      brNames.put(6, "isDividerVisible");
      brNames.put(7, "isEnableTotalPointView");
      brNames.put(8, "isVisible");
      brNames.put(9, "item");
      brNames.put(10, "reservation");
      brNames.put(11, "review");
      brNames.put(12, "shopRegister");
      brNames.put(13, "tag");
      brNames.put(14, "text");
      brNames.put(15, "totalPoint");
      // "viewModel" and "viewmodel" are separate ids, 16 and 17, because the names are
      // case-sensitive, so a binding that uses one does not match the other.
      brNames.put(16, "viewModel");
      brNames.put(17, "viewmodel");
    }
  }

  /**
   * Lazily built holder for the reverse table. Its keys must be exactly the tag strings tested in
   * getDataBinder, or getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Seventeen entries, one for each layoutCodes key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_cash_receipt_dialog_0", ReservationDetailLayoutIds.FRAGMENT_CASH_RECEIPT_DIALOG);
      sKeys.put("layout/fragment_quick_reservation_designer_editing_dialog_0", ReservationDetailLayoutIds.FRAGMENT_QUICK_RESERVATION_DESIGNER_EDITING_DIALOG);
      sKeys.put("layout/fragment_reservation_cancel_request_dialog_0", ReservationDetailLayoutIds.FRAGMENT_RESERVATION_CANCEL_REQUEST_DIALOG);
      sKeys.put("layout/fragment_reservation_cancel_request_free_menu_dialog_0", ReservationDetailLayoutIds.FRAGMENT_RESERVATION_CANCEL_REQUEST_FREE_MENU_DIALOG);
      sKeys.put("layout/fragment_reservation_detail_0", ReservationDetailLayoutIds.FRAGMENT_RESERVATION_DETAIL);
      sKeys.put("layout/include_reservation_detail_buttons_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_BUTTONS);
      sKeys.put("layout/include_reservation_detail_cancel_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_INFO);
      sKeys.put("layout/include_reservation_detail_cancel_more_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_MORE_INFO);
      sKeys.put("layout/include_reservation_detail_cancel_policy_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO);
      sKeys.put("layout/include_reservation_detail_cancel_policy_info_message_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_CANCEL_POLICY_INFO_MESSAGE);
      sKeys.put("layout/include_reservation_detail_default_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_DEFAULT_INFO);
      sKeys.put("layout/include_reservation_detail_header_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_HEADER);
      sKeys.put("layout/include_reservation_detail_payment_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_PAYMENT_INFO);
      sKeys.put("layout/include_reservation_detail_today_cancel_more_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_TODAY_CANCEL_MORE_INFO);
      sKeys.put("layout/include_reservation_detail_user_info_0", ReservationDetailLayoutIds.INCLUDE_RESERVATION_DETAIL_USER_INFO);
      sKeys.put("layout/item_quick_reservation_designer_0", ReservationDetailLayoutIds.ITEM_QUICK_RESERVATION_DESIGNER);
      sKeys.put("layout/item_quick_reservation_designer_loading_0", ReservationDetailLayoutIds.ITEM_QUICK_RESERVATION_DESIGNER_LOADING);
    }
  }
}
