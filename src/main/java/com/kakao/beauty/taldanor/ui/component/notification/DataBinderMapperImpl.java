/*
 * Builds data-binding objects for the notification component's five layouts. A layout resource id
 * is first reduced to a local code 1 to 5 through layoutCodes. The root view's tag must then equal
 * "layout/<name>_0" before that case's binding class is constructed. getLayoutId and
 * convertBrIdToString read static tables that are filled once and never changed, and
 * collectDependencies returns three further mappers.
 */
package com.kakao.beauty.taldanor.ui.component.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

import app.databinding.item.ImageCardBinding;
import app.databinding.item.ItemBindingImpl;
import app.databinding.item.ItemSmallBindingImpl;
import app.databinding.item.ProductItemBinding;
import app.databinding.item.ProductSectionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because layoutCodes.get returns 0 for an unknown layout id, and getDataBinder
   * treats 0 as unhandled.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONSMESSAGEBUTTON = 1;

  private static final int LAYOUT_ITEMNOTIFICATIONSMESSAGEDEFAULT = 2;

  private static final int LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGE = 3;

  private static final int LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGELIST = 4;

  private static final int LAYOUT_ITEMSQUAREIMAGE = 5;

  // Maps layout resource ids to the local codes used in getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    // Every resource id here also appears, keyed by its tag string, in InnerLayoutIdLookup. The
    // two tables and the switch must list the same layouts.
    layoutCodes.put(LayoutIds.item_notifications_message_button, LAYOUT_ITEMNOTIFICATIONSMESSAGEBUTTON);
    layoutCodes.put(LayoutIds.item_notifications_message_default, LAYOUT_ITEMNOTIFICATIONSMESSAGEDEFAULT);
    layoutCodes.put(LayoutIds.item_notifications_message_image, LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGE);
    layoutCodes.put(LayoutIds.item_notifications_message_image_list, LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGELIST);
    layoutCodes.put(LayoutIds.item_square_image, LAYOUT_ITEMSQUAREIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the tag check and ends in the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A recognised layout either gets its binding or throws. For example, a view tagged
      // "layout/item_square_image_1" for item_square_image throws IllegalArgumentException rather
      // than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMNOTIFICATIONSMESSAGEBUTTON: {
          if ("layout/item_notifications_message_button_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_message_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSMESSAGEDEFAULT: {
          if ("layout/item_notifications_message_default_0".equals(tag)) {
            return new ItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_message_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGE: {
          if ("layout/item_notifications_message_image_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSMESSAGEIMAGELIST: {
          if ("layout/item_notifications_message_image_list_0".equals(tag)) {
            return new ProductSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_message_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUAREIMAGE: {
          if ("layout/item_square_image_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_image is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from layoutCodes reach this point, because every code in the table has
    // a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // After the empty-array guard, only views[0] is examined. A null tag throws, and any other
    // outcome returns null, since no binding is built from several views.
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unregistered tag give 0. A registered tag such as
    // "layout/item_square_image_0" gives LayoutIds.item_square_image.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New instances are created on every call, so callers get a separate list each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built on first use of convertBrIdToString. Id 0 is "_all", followed by the variable names in
   * alphabetical order as ids 1 to 11. These ids belong to this mapper's own numbering.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "content");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "isDividerVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "message");
      sKeys.put(8, "position");
      sKeys.put(9, "shopRegister");
      sKeys.put(10, "tag");
      sKeys.put(11, "text");
    }
  }

  /**
   * Uses the same tag strings that getDataBinder compares against, so any tag accepted there maps
   * back to the layout id of its case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_notifications_message_button_0", LayoutIds.item_notifications_message_button);
      sKeys.put("layout/item_notifications_message_default_0", LayoutIds.item_notifications_message_default);
      sKeys.put("layout/item_notifications_message_image_0", LayoutIds.item_notifications_message_image);
      sKeys.put("layout/item_notifications_message_image_list_0", LayoutIds.item_notifications_message_image_list);
      sKeys.put("layout/item_square_image_0", LayoutIds.item_square_image);
    }
  }
}
