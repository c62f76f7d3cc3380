/*
 * Resolves data-binding objects for nine reservation screen layouts. getDataBinder first turns a
 * layout id into a case number from 1 to 9 through LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to equal that layout's expected tag string before it builds the matching binding
 * class. getLayoutId works the other way, from a tag string to a layout id, through
 * LayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * BrLookup. The two layout tables list the same nine tags, so any tag that getLayoutId resolves
 * also passes the tag check in getDataBinder.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.reservation.binding.ShopReservationAppBarBindingImpl;
import shop.reservation.binding.ShopReservationDesignerBindingImpl;
import shop.reservation.binding.ShopReservationMenuBindingImpl;
import shop.reservation.binding.ReservationScheduleBinding;
import shop.reservation.binding.ReservationRequestButtonBindingImpl;
import shop.reservation.binding.MenuCardBindingImpl;
import shop.reservation.binding.ReservationItemBinding;
import shop.reservation.binding.ReservationOptionBinding;
import app.databinding7.CardItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /** Maps each layout id to the internal index used in {@link #getDataBinder}. */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Values 1 to 9 are the case numbers used in getDataBinder. An id not listed here reads back
    // as 0, the SparseIntArray default, which means "not handled by this mapper".
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.fragmentShopReservation, 1);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.fragmentShopReservationDesigner, 2);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.fragmentShopReservationMenu, 3);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.fragmentShopReservationSchedule, 4);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.includeShopReservationRequestButton, 5);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.itemShopReservationMenuHeader, 6);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.itemShopReservationScheduleDate, 7);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.itemShopReservationScheduleTime, 8);
    LAYOUT_ID_LOOKUP.put(ReservationLayouts.itemShopReservationDesigner, 9);
  }

  /**
   * Builds a new list on every call, holding the base adapters mapper and the component module's
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 22 map to names, with 0 being "_all"; for any other id the SparseArray returns
    // null.
    return BrLookup.KEYS.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layout id fragmentShopReservationMenu reads back as 3, so case 3 runs. An
    // unlisted id reads back as 0 and goes straight to the null return.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be bound, so this throws a
      // RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a non-String tag, or a tag for another layout
      // or variant, throws IllegalArgumentException with the received tag in the message.
      switch (localizedLayoutId) {
        case 1:
          if (!"layout/fragment_shop_reservation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shop_reservation is invalid. Received: "
                    + tag);
          }
          return new ShopReservationAppBarBindingImpl(component, view);
        case 2:
          if (!"layout/fragment_shop_reservation_designer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shop_reservation_designer is invalid. Received: "
                    + tag);
          }
          return new ShopReservationDesignerBindingImpl(component, view);
        case 3:
          if (!"layout/fragment_shop_reservation_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shop_reservation_menu is invalid. Received: "
                    + tag);
          }
          return new ShopReservationMenuBindingImpl(component, view);
        case 4:
          if (!"layout/fragment_shop_reservation_schedule_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shop_reservation_schedule is invalid. Received: "
                    + tag);
          }
          return new ReservationScheduleBinding(component, view);
        case 5:
          if (!"layout/include_shop_reservation_request_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_shop_reservation_request_button is invalid. Received: "
                    + tag);
          }
          return new ReservationRequestButtonBindingImpl(component, view);
        case 6:
          if (!"layout/item_shop_reservation_menu_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shop_reservation_menu_header is invalid. Received: "
                    + tag);
          }
          return new MenuCardBindingImpl(component, view);
        case 7:
          if (!"layout/item_shop_reservation_schedule_date_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shop_reservation_schedule_date is invalid. Received: "
                    + tag);
          }
          return new ReservationItemBinding(component, view);
        case 8:
          if (!"layout/item_shop_reservation_schedule_time_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shop_reservation_schedule_time is invalid. Received: "
                    + tag);
          }
          return new ReservationOptionBinding(component, view);
        case 9:
          if (!"layout/item_shop_reservation_designer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shop_reservation_designer is invalid. Received: "
                    + tag);
          }
          return new CardItemBindingImpl(component, view);
        // Unreachable while the table holds only the values 1 to 9.
        default:
          break;
      }
    }
    // Null tells the caller that this mapper does not bind the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run in this order so views[0] is read only when the array is non-empty and the
    // layout is listed; a listed layout whose first view has no tag throws.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // None of these layouts has a binding built from several root views, so this returns null even
    // when the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int i = 0;
    // A null tag and an unknown tag both give 0, the same value the layout table uses for "not
    // handled".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_shop_reservation_menu_0" gives
    // ReservationLayouts.fragmentShopReservationMenu, the id that getDataBinder maps to case 3.
    Integer integer = LayoutIdLookup.KEYS.get(tag);
    return integer != null ? integer.intValue() : i;
  }

  /**
   * As a nested holder class, this map is filled only when the class is first used, which is the
   * first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(9);

    static {
      KEYS.put("layout/fragment_shop_reservation_0", ReservationLayouts.fragmentShopReservation);
      KEYS.put("layout/fragment_shop_reservation_designer_0", ReservationLayouts.fragmentShopReservationDesigner);
      KEYS.put("layout/fragment_shop_reservation_menu_0", ReservationLayouts.fragmentShopReservationMenu);
      KEYS.put("layout/fragment_shop_reservation_schedule_0", ReservationLayouts.fragmentShopReservationSchedule);
      KEYS.put("layout/include_shop_reservation_request_button_0", ReservationLayouts.includeShopReservationRequestButton);
      KEYS.put("layout/item_shop_reservation_menu_header_0", ReservationLayouts.itemShopReservationMenuHeader);
      KEYS.put("layout/item_shop_reservation_schedule_date_0", ReservationLayouts.itemShopReservationScheduleDate);
      KEYS.put("layout/item_shop_reservation_schedule_time_0", ReservationLayouts.itemShopReservationScheduleTime);
      KEYS.put("layout/item_shop_reservation_designer_0", ReservationLayouts.itemShopReservationDesigner);
    }
  }

  /**
   * Filled on the first convertBrIdToString call; its keys are the binding variable ids 0 to 22.
   */
  private static class BrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(23);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "benefit");
      KEYS.put(2, "category");
      KEYS.put(3, "date");
      KEYS.put(4, "designer");
      KEYS.put(5, "eventListener");
      KEYS.put(6, "imageUrl");
      KEYS.put(7, "info");
      KEYS.put(8, "infos");
      KEYS.put(9, "isChecked");
      KEYS.put(10, "isDividerVisible");
      KEYS.put(11, "isToday");
      KEYS.put(12, "item");
      KEYS.put(13, "itemSelectedListener");
      KEYS.put(14, "menu");
      KEYS.put(15, "option");
      KEYS.put(16, "selectedExtraChargeOption");
      KEYS.put(17, "shopRegister");
      KEYS.put(18, "tag");
      KEYS.put(19, "text");
      KEYS.put(20, "time");
      KEYS.put(21, "title");
      KEYS.put(22, "viewmodel");
    }
  }
}
