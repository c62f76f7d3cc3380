/*
 * Resolves data binding classes for reservation layouts. getDataBinder turns a layout id into an
 * index through layoutIndices, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and constructs the matching binding. getLayoutId goes the other way, from a tag to a
 * layout id, and convertBrIdToString names binding variable ids. The three lookup tables are
 * static and filled once. Layouts not listed here yield null or 0, meaning this mapper does not
 * handle them, and collectDependencies names four further mappers.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reservation.databinding.ReservationChangeBindingImpl;
import app.reservation.databinding.ReservationDateBindingImpl;
import app.reservation.databinding.ReservationDesignerScheduleBindingImpl;
import app.reservation.databinding.ReservationMenuRequestBindingImpl;
import app.reservation.databinding.ReservationRequestBindingImpl;
import app.reservation.databinding.ReservationTimeTableBindingImpl;
import app.reservation.databinding.ItemCardBindingImpl;
import app.reservation.databinding.ReservationRequestButtonBindingImpl;
import app.reservation.databinding.DesignerSelectBindingImpl;
import app.reservation.databinding.ReservationRequestBindingImpl2;
import app.reservation.databinding.DesignerItemBindingImpl;
import app.reservation.databinding.ReservationSectionBindingImpl;
import app.reservation.databinding.ReservationToggleBindingImpl;

import app.binding2.ViewOnlyBindingImpl;
import com.kakao.beauty.taldanor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout id to the index used in getDataBinder
  private static final SparseIntArray layoutIndices = new SparseIntArray(17);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is reserved
    // for layouts this mapper does not know.
    layoutIndices.put(R.layout.fragment_reservation_change, 1);
    layoutIndices.put(R.layout.fragment_reservation_date, 2);
    layoutIndices.put(R.layout.fragment_reservation_designer_schedule, 3);
    layoutIndices.put(R.layout.fragment_reservation_menu, 4);
    layoutIndices.put(R.layout.fragment_reservation_request, 5);
    layoutIndices.put(R.layout.fragment_reservation_time_table, 6);
    layoutIndices.put(R.layout.include_reservation_date, 7);
    layoutIndices.put(R.layout.include_reservation_designer, 8);
    layoutIndices.put(R.layout.include_reservation_event, 9);
    layoutIndices.put(R.layout.include_reservation_request_button, 10);
    layoutIndices.put(R.layout.include_reservation_time_table, 11);
    layoutIndices.put(R.layout.item_more_designer, 12);
    layoutIndices.put(R.layout.item_reservation_date, 13);
    layoutIndices.put(R.layout.item_reservation_designer_info, 14);
    layoutIndices.put(R.layout.item_reservation_designer_schedule, 15);
    layoutIndices.put(R.layout.item_reservation_time, 16);
    // Seventeen entries, indices 1 through 17, each matched by one case in getDataBinder; the
    // initial capacity of 17 fits them exactly.
    layoutIndices.put(R.layout.item_reservation_time_table, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on every call; the capacity of 4 matches
    // the four mappers added.
    ArrayList<DataBinderMapper> list = new ArrayList<>(4);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    list.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    list.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in BrIdLookup, so 20 or -1 gives null while 0 gives
    // _all.
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from layoutIndices gives 0, skips the whole block and ends at return
    // null.
    int index = layoutIndices.get(layoutId);
    if (index > 0) {
      Object tag = view.getTag();
      // The tag is read only after the layout is known, so untagged views of unrelated layouts
      // still get null instead of an exception.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case demands the exact tag: for layout fragment_reservation_date the index is 2 and
      // the tag must equal layout/fragment_reservation_date_0, otherwise an
      // IllegalArgumentException quoting the received tag is thrown.
      switch (index) {
        case 1:
          if (!"layout/fragment_reservation_change_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_change is invalid. Received: " + tag);
          }
          return new ReservationChangeBindingImpl(component, view);
        case 2:
          if (!"layout/fragment_reservation_date_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_date is invalid. Received: " + tag);
          }
          return new ReservationDateBindingImpl(component, view);
        case 3:
          if (!"layout/fragment_reservation_designer_schedule_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_designer_schedule is invalid. Received: " + tag);
          }
          return new ReservationDesignerScheduleBindingImpl(component, view);
        case 4:
          if (!"layout/fragment_reservation_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_menu is invalid. Received: " + tag);
          }
          // The binding class for each layout is fixed here and does not always follow the layout
          // name, as fragment_reservation_menu mapping to ReservationMenuRequestBindingImpl shows.
          return new ReservationMenuRequestBindingImpl(component, view);
        case 5:
          if (!"layout/fragment_reservation_request_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_request is invalid. Received: " + tag);
          }
          return new ReservationRequestBindingImpl(component, view);
        case 6:
          if (!"layout/fragment_reservation_time_table_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_reservation_time_table is invalid. Received: " + tag);
          }
          return new ReservationTimeTableBindingImpl(component, view);
        case 7:
          if (!"layout/include_reservation_date_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_reservation_date is invalid. Received: " + tag);
          }
          // Layouts 7, 8, 11 and 17 all share ViewOnlyBindingImpl, so they differ only in the tag
          // checked.
          return new ViewOnlyBindingImpl(component, view);
        case 8:
          if (!"layout/include_reservation_designer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_reservation_designer is invalid. Received: " + tag);
          }
          return new ViewOnlyBindingImpl(component, view);
        case 9:
          if (!"layout/include_reservation_event_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_reservation_event is invalid. Received: " + tag);
          }
          return new ItemCardBindingImpl(component, view);
        case 10:
          if (!"layout/include_reservation_request_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_reservation_request_button is invalid. Received: " + tag);
          }
          return new ReservationRequestButtonBindingImpl(component, view);
        case 11:
          if (!"layout/include_reservation_time_table_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_reservation_time_table is invalid. Received: " + tag);
          }
          return new ViewOnlyBindingImpl(component, view);
        case 12:
          if (!"layout/item_more_designer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_more_designer is invalid. Received: " + tag);
          }
          return new DesignerSelectBindingImpl(component, view);
        case 13:
          if (!"layout/item_reservation_date_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reservation_date is invalid. Received: " + tag);
          }
          // item_reservation_date uses ReservationRequestBindingImpl2, a different class from the
          // ReservationRequestBindingImpl used for index 5.
          return new ReservationRequestBindingImpl2(component, view);
        case 14:
          if (!"layout/item_reservation_designer_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reservation_designer_info is invalid. Received: " + tag);
          }
          return new DesignerItemBindingImpl(component, view);
        case 15:
          if (!"layout/item_reservation_designer_schedule_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reservation_designer_schedule is invalid. Received: " + tag);
          }
          return new ReservationSectionBindingImpl(component, view);
        case 16:
          if (!"layout/item_reservation_time_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reservation_time is invalid. Received: " + tag);
          }
          return new ReservationToggleBindingImpl(component, view);
        case 17:
          if (!"layout/item_reservation_time_table_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reservation_time_table is invalid. Received: " + tag);
          }
          return new ViewOnlyBindingImpl(component, view);
        // Every stored index is 1 to 17 and has a case, so this branch is reached only if
        // layoutIndices gains an index without a case.
        default:
          break;
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks run left to right, so null or empty arrays never reach views[0]; only a known layout
    // with an untagged first view throws.
    if (views != null && views.length != 0 && layoutIndices.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout here has a multi-view binding, so every call that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    // A null tag short-circuits to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    // An unknown tag such as layout/other_0 finds no entry, so the null is not unboxed and
    // defaultId 0 is returned.
    return tmpVal != null ? tmpVal.intValue() : defaultId;
  }

  // Maps layout tags to layout ids
  private static class LayoutIdLookup {
    /**
     * Holding the map in a nested class delays building it until getLayoutId first reads keys; it
     * is the inverse of the 17 layouts in layoutIndices, keyed by tag.
     */
    static final HashMap<String, Integer> keys = new HashMap<>(17);

    static {
      keys.put("layout/fragment_reservation_change_0", R.layout.fragment_reservation_change);
      keys.put("layout/fragment_reservation_date_0", R.layout.fragment_reservation_date);
      keys.put("layout/fragment_reservation_designer_schedule_0", R.layout.fragment_reservation_designer_schedule);
      keys.put("layout/fragment_reservation_menu_0", R.layout.fragment_reservation_menu);
      keys.put("layout/fragment_reservation_request_0", R.layout.fragment_reservation_request);
      keys.put("layout/fragment_reservation_time_table_0", R.layout.fragment_reservation_time_table);
      keys.put("layout/include_reservation_date_0", R.layout.include_reservation_date);
      keys.put("layout/include_reservation_designer_0", R.layout.include_reservation_designer);
      keys.put("layout/include_reservation_event_0", R.layout.include_reservation_event);
      keys.put("layout/include_reservation_request_button_0", R.layout.include_reservation_request_button);
      keys.put("layout/include_reservation_time_table_0", R.layout.include_reservation_time_table);
      keys.put("layout/item_more_designer_0", R.layout.item_more_designer);
      keys.put("layout/item_reservation_date_0", R.layout.item_reservation_date);
      keys.put("layout/item_reservation_designer_info_0", R.layout.item_reservation_designer_info);
      keys.put("layout/item_reservation_designer_schedule_0", R.layout.item_reservation_designer_schedule);
      keys.put("layout/item_reservation_time_0", R.layout.item_reservation_time);
      keys.put("layout/item_reservation_time_table_0", R.layout.item_reservation_time_table);
    }
  }

  // Maps binding variable ids to their names
  private static class BrIdLookup {
    /**
     * Built on the first convertBrIdToString call; ids 0 to 19 map to 20 variable names, and the
     * capacity of 20 fits them.
     */
    static final SparseArray<String> keys = new SparseArray<>(20);

    static {
      // Id 0 is _all, the data binding id that stands for every variable at once rather than a
      // single one.
      keys.put(0, "_all");
      keys.put(1, "additionalInfo");
      keys.put(2, "benefit");
      keys.put(3, "campaign");
      keys.put(4, "date");
      keys.put(5, "designer");
      keys.put(6, "designerId");
      keys.put(7, "designerIdTable");
      keys.put(8, "eventListener");
      keys.put(9, "extraPrice");
      keys.put(10, "indicator");
      keys.put(11, "info");
      keys.put(12, "isChecked");
      keys.put(13, "isDividerVisible");
      keys.put(14, "isToday");
      keys.put(15, "item");
      keys.put(16, "shopRegister");
      keys.put(17, "tag");
      keys.put(18, "text");
      keys.put(19, "viewmodel");
    }
  }
}
