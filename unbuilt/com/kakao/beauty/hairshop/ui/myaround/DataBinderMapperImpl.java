/*
 * Maps the two layouts of this module to their binding classes for the data binding library. It
 * also lists the mappers of the seven modules it depends on. A layout ID first becomes a local
 * code through bindingCodes, and the view's tag must then match that layout's expected string.
 * getLayoutId and convertBrIdToString give the reverse lookups from tag strings and binding IDs.
 */
package com.kakao.beauty.hairshop.ui.myaround;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.myaround.databinding.FragmentLocationPermissionMessageBinding;
import com.kakao.beauty.hairshop.ui.myaround.databinding.FragmentMyAroundBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sends the shared LayoutIds values to local codes 1 and 2; SparseIntArray.get returns 0 for any
   * other key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray bindingCodes = new SparseIntArray(2);

  static {
      bindingCodes.put(LayoutIds.fragmentLocationPermissionMessage, 1);
      bindingCodes.put(LayoutIds.fragmentMyAround, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.search.shop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.shop.list.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = bindingCodes.get(layoutId);
    // Layouts that do not belong to this module skip straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId LayoutIds.fragmentMyAround maps to code 2, and a view tagged
      // "layout/fragment_my_around_0" yields a FragmentMyAroundBinding. Any other tag throws
      // IllegalArgumentException with that tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_location_permission_message_0".equals(tag)) {
            return new FragmentLocationPermissionMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_permission_message is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_my_around_0".equals(tag)) {
            return new FragmentMyAroundBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingCodes.get(layoutId);
    // For a known layout this still throws when the first view has no tag; otherwise every path
    // ends in null.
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
    // A null tag gives 0 without touching the map; an unknown tag also gives 0, and a found
    // Integer is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder whose static block runs only on first access to the class; its 16 entries keep
   * the distinct keys viewModel (14) and viewmodel (15).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "campaign");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "item");
      sKeys.put(5, "message");
      sKeys.put(6, "paddingBottom");
      sKeys.put(7, "productCategory");
      sKeys.put(8, "range");
      sKeys.put(9, "serviceType");
      sKeys.put(10, "shop");
      sKeys.put(11, "subtitleVisibility");
      sKeys.put(12, "tag");
      sKeys.put(13, "text");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewmodel");
    }
  }

  /**
   * Uses the same tag strings that getDataBinder checks, so
   * getLayoutId("layout/fragment_my_around_0") returns LayoutIds.fragmentMyAround.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_location_permission_message_0", LayoutIds.fragmentLocationPermissionMessage);
      sKeys.put("layout/fragment_my_around_0", LayoutIds.fragmentMyAround);
    }
  }
}
