/*
 * Resolves the data-binding class for six layouts of the around map screen: its fragment, a shop
 * label item, two shop-register includes and two shop cards. getDataBinder maps the layout id to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId and convertBrIdToString read the two nested tables.
 * collectDependencies adds the filter package's mapper to the two shared ones.
 */
package com.kakao.beauty.taldanor.ui.myaround.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.myaround.DorlaVelInfoBindingImpl;
import app.binding.myaround.MyAroundMapBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because a missing key in the SparseIntArray reads as 0.
   */
  private static final int LAYOUT_FRAGMENTMYAROUNDMAP = 1;

  private static final int LAYOUT_ITEMSHOPLABEL = 2;

  // The shop-register dialogs of this screen; the common mapper maps them too.
  private static final int LAYOUT_INCLUDESHOPREGISTERREQUEST = 3;

  private static final int LAYOUT_INCLUDESHOPREGISTERREQUESTSUCCESS = 4;

  // The two shop cards included by fragment_my_around_map; their own mapper (ui.component.shop)
  // maps them too.
  private static final int LAYOUT_INCLUDECOMPONENTAROUNDSHOP = 5;

  private static final int LAYOUT_INCLUDECOMPONENTUNREGISTERAROUNDSHOP = 6;

  /**
   * Holds two ids from MyAroundMapLayoutIds and four from app.resourceids.LayoutIds; the six
   * entries match the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyAroundMapLayoutIds.myAroundMapLayoutId, LAYOUT_FRAGMENTMYAROUNDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyAroundMapLayoutIds.shopLabelLayoutId, LAYOUT_ITEMSHOPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resourceids.LayoutIds.include_shop_register_request, LAYOUT_INCLUDESHOPREGISTERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resourceids.LayoutIds.include_shop_register_request_success, LAYOUT_INCLUDESHOPREGISTERREQUESTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resourceids.LayoutIds.includeComponentDorlaVel, LAYOUT_INCLUDECOMPONENTAROUNDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resourceids.LayoutIds.includeComponentUnregisterDorlaVel, LAYOUT_INCLUDECOMPONENTUNREGISTERAROUNDSHOP);
  }

  /**
   * Builds a new list on each call; the third entry is the mapper from this app's myaround.filter
   * package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.filter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads as 0 and falls to the null return.
    // MyAroundMapLayoutIds.shopLabelLayoutId reads as 2, and a root tagged
    // "layout/item_shop_label_0" yields a DorlaVelInfoBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYAROUNDMAP: {
          // In this case and every later one, any other non-null tag on a known layout throws
          // IllegalArgumentException carrying that tag.
          if ("layout/fragment_my_around_map_0".equals(tag)) {
            return new MyAroundMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLABEL: {
          if ("layout/item_shop_label_0".equals(tag)) {
            return new DorlaVelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_label is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPREGISTERREQUEST: {
          if ("layout/include_shop_register_request_0".equals(tag)) {
            return new app.binding2.ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_register_request is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPREGISTERREQUESTSUCCESS: {
          if ("layout/include_shop_register_request_success_0".equals(tag)) {
            return new app.binding2.ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_register_request_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPONENTAROUNDSHOP: {
          if ("layout/include_component_around_shop_0".equals(tag)) {
            return new app.shop.binding.ShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_around_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPONENTUNREGISTERAROUNDSHOP: {
          if ("layout/include_component_unregister_around_shop_0".equals(tag)) {
            return new app.shop.binding.ShopSectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_unregister_around_shop is invalid. Received: " + tag);
        }
      }
    }
    // Null only for layout ids this mapper does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null; for a known layout and a non-empty array it still throws when the first
    // view has no tag.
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Indices outside 0 to 23 give null. Indices differ from the filter mapper's table ("radius"
    // is 13 here and 9 there), so reading an index against the wrong table gives a different name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Built on the first call to getLayoutId; maps each tag string checked in getDataBinder back to
   * its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_my_around_map_0", MyAroundMapLayoutIds.myAroundMapLayoutId);
      sKeys.put("layout/item_shop_label_0", MyAroundMapLayoutIds.shopLabelLayoutId);
      sKeys.put("layout/include_shop_register_request_0", app.resourceids.LayoutIds.include_shop_register_request);
      sKeys.put("layout/include_shop_register_request_success_0", app.resourceids.LayoutIds.include_shop_register_request_success);
      sKeys.put("layout/include_component_around_shop_0", app.resourceids.LayoutIds.includeComponentDorlaVel);
      sKeys.put("layout/include_component_unregister_around_shop_0", app.resourceids.LayoutIds.includeComponentUnregisterDorlaVel);
    }
  }

  private static class InnerBrLookup {
    /**
     * Twenty-four entries keyed 0 to 23, with "_all" at 0 and the other names in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aroundServiceTab");
      sKeys.put(2, "benefit");
      sKeys.put(3, "dividerVisible");
      sKeys.put(4, "eventListener");
      sKeys.put(5, "imageClipToPadding");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "isDividerVisible");
      sKeys.put(9, "isFiltered");
      sKeys.put(10, "item");
      sKeys.put(11, "location");
      sKeys.put(12, "productPriceRange");
      sKeys.put(13, "radius");
      sKeys.put(14, "range");
      sKeys.put(15, "shop");
      sKeys.put(16, "shopDetailCodes");
      sKeys.put(17, "shopRegister");
      sKeys.put(18, "sortOption");
      sKeys.put(19, "subtitleVisibility");
      sKeys.put(20, "tag");
      sKeys.put(21, "text");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "visible");
    }
  }
}
