/*
 * Maps this package's data-binding layout tags and ids to binding classes, and BR ids to variable
 * names. getLayoutId turns a view tag into a layout resource id, and getDataBinder turns that id
 * plus the view's tag into a MyProfileBindingImpl. collectDependencies lists the other mappers
 * alongside this one. Both lookup tables are static and filled once in class initializers.
 */
package com.kakao.beauty.taldanor.ui.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.taldanor.databinding.MyProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCLUDEMYHEADERBUTTONS = 1;

  /**
   * Maps layout resource ids to local case numbers starting at 1, because SparseIntArray.get
   * returns 0 for an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyLayoutResources.includeMyHeaderButtonsLayout, LAYOUT_INCLUDEMYHEADERBUTTONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEMYHEADERBUTTONS: {
          // Example: getLayoutId("layout/include_my_header_buttons_0") gives
          // includeMyHeaderButtonsLayout, which looks up to 1 here, and the matching tag then
          // builds a MyProfileBindingImpl. Any other tag throws IllegalArgumentException.
          if ("layout/include_my_header_buttons_0".equals(tag)) {
            return new MyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_header_buttons is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. Otherwise only views[0]'s tag is checked, a missing tag
    // on a known layout throws, and null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unmatched tags both yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 are absent, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app mapper lists every module mapper, the coupons and etc ones among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR variable ids 0 through 13, where 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "brandShop");
      sKeys.put(3, "campaign");
      sKeys.put(4, "coupon");
      sKeys.put(5, "eventListener");
      sKeys.put(6, "info");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "isDividerVisible");
      sKeys.put(9, "item");
      sKeys.put(10, "shopRegister");
      sKeys.put(11, "tag");
      sKeys.put(12, "text");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Tag string to layout resource id, read by getLayoutId; its one entry pairs with the
   * INTERNAL_LAYOUT_ID_LOOKUP key.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/include_my_header_buttons_0", MyLayoutResources.includeMyHeaderButtonsLayout);
    }
  }
}
