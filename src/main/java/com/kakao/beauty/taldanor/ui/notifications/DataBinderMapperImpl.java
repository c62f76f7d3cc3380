/*
 * Creates data binding classes for the five notifications layouts. A layout resource id from
 * NotificationsLayouts is first translated by layoutIds into a local code from 1 to 5. The root
 * view's tag is then checked against the expected layout tag before the matching binding is built.
 * getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString names binding
 * property ids. Ids this mapper does not know yield null or 0, which leaves them to the mappers
 * listed in collectDependencies.
 */
package com.kakao.beauty.taldanor.ui.notifications;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.notifications.NotificationItemsBindingImpl;
import databinding.NotificationItemsLoadingBindingImpl;
import app.databinding.notifications.NotificationSectionsBindingImpl;
import app.databinding.notifications.NotificationsBindingImpl;
import app.databinding.notifications.NotificationsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not from this module.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 1;

  private static final int LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE1 = 2;

  private static final int LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE2 = 3;

  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 4;

  private static final int LAYOUT_ITEMNOTIFICATIONSLOADING = 5;

  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // Each resource id maps to exactly one local code. Adding a layout means a new constant here,
    // a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(NotificationsLayouts.FRAGMENT_NOTIFICATIONS, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutIds.put(NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1, LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE1);
    layoutIds.put(NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2, LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE2);
    layoutIds.put(NotificationsLayouts.ITEM_NOTIFICATIONS_HEADER, LAYOUT_ITEMNOTIFICATIONSHEADER);
    layoutIds.put(NotificationsLayouts.ITEM_NOTIFICATIONS_LOADING, LAYOUT_ITEMNOTIFICATIONSLOADING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers, the AndroidX base adapters and the component module, cover layouts
    // outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root carries no tag cannot be matched to a binding, so a null tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from fragment_notifications arrives with that resource id and
      // maps to code 1. With tag layout/fragment_notifications_0 it yields a
      // NotificationsBindingImpl; any other tag on it throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE1: {
          if ("layout/include_notifications_loading_type1_0".equals(tag)) {
            return new NotificationSectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_notifications_loading_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOTIFICATIONSLOADINGTYPE2: {
          if ("layout/include_notifications_loading_type2_0".equals(tag)) {
            return new NotificationItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_notifications_loading_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
          if ("layout/item_notifications_header_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSLOADING: {
          if ("layout/item_notifications_loading_0".equals(tag)) {
            return new NotificationItemsLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for the id, letting another mapper handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a view array only the first view's tag is checked, and no binding is built even for a
    // known layout, so the method returns null unless it throws.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map, such as one from another module, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null, since SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same layout/<name>_0 strings that getDataBinder compares against, so the two
      // tables must change together.
      sKeys.put("layout/fragment_notifications_0", NotificationsLayouts.FRAGMENT_NOTIFICATIONS);
      sKeys.put("layout/include_notifications_loading_type1_0", NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1);
      sKeys.put("layout/include_notifications_loading_type2_0", NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2);
      sKeys.put("layout/item_notifications_header_0", NotificationsLayouts.ITEM_NOTIFICATIONS_HEADER);
      sKeys.put("layout/item_notifications_loading_0", NotificationsLayouts.ITEM_NOTIFICATIONS_LOADING);
    }
  }

  private static class InnerBrLookup {
    /**
     * Thirteen entries, ids 0 through 12, with id 0 as _all.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(13);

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
        sKeys.put(12, "viewmodel");
    }
  }
}
