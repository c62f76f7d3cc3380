/*
 * Connects the shop list module's layout resources to their generated binding classes for the data
 * binding library. The static layoutIds table turns each R.layout id into a local constant from 1
 * to 13. getDataBinder switches on that constant and checks the root view's tag before it builds
 * the binding. getLayoutId does the reverse and turns a tag string back into a resource id.
 * convertBrIdToString gives the name for a binding variable id, and collectDependencies returns
 * the mappers of the other modules that are consulted alongside this one.
 */
package com.kakao.beauty.hairshop.ui.shop.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopListBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopListSummaryBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopMapBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.IncludeShopBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.IncludeShopLoadingBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopAdBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopAdfitBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopEmptyBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopFavoriteBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopLoadingBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopMarkerBinding;
import com.kakao.beauty.hairshop.ui.shop.list.databinding.ItemShopSimpleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean that a layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTSHOPLIST = 1;

  private static final int LAYOUT_FRAGMENTSHOPLISTSUMMARY = 2;

  private static final int LAYOUT_FRAGMENTSHOPMAP = 3;

  private static final int LAYOUT_INCLUDESHOP = 4;

  private static final int LAYOUT_INCLUDESHOPLOADING = 5;

  private static final int LAYOUT_ITEMSHOP = 6;

  private static final int LAYOUT_ITEMSHOPAD = 7;

  private static final int LAYOUT_ITEMSHOPADFIT = 8;

  private static final int LAYOUT_ITEMSHOPEMPTY = 9;

  private static final int LAYOUT_ITEMSHOPFAVORITE = 10;

  private static final int LAYOUT_ITEMSHOPLOADING = 11;

  private static final int LAYOUT_ITEMSHOPMARKER = 12;

  private static final int LAYOUT_ITEMSHOPSIMPLE = 13;

  /**
   * The capacity of 13 matches the thirteen entries added in the static block; the keys are
   * resource ids and the values are the local constants above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    layoutIds.put(R.layout.fragment_shop_list_summary, LAYOUT_FRAGMENTSHOPLISTSUMMARY);
    layoutIds.put(R.layout.fragment_shop_map, LAYOUT_FRAGMENTSHOPMAP);
    layoutIds.put(R.layout.include_shop, LAYOUT_INCLUDESHOP);
    layoutIds.put(R.layout.include_shop_loading, LAYOUT_INCLUDESHOPLOADING);
    layoutIds.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    layoutIds.put(R.layout.item_shop_ad, LAYOUT_ITEMSHOPAD);
    layoutIds.put(R.layout.item_shop_adfit, LAYOUT_ITEMSHOPADFIT);
    layoutIds.put(R.layout.item_shop_empty, LAYOUT_ITEMSHOPEMPTY);
    layoutIds.put(R.layout.item_shop_favorite, LAYOUT_ITEMSHOPFAVORITE);
    layoutIds.put(R.layout.item_shop_loading, LAYOUT_ITEMSHOPLOADING);
    layoutIds.put(R.layout.item_shop_marker, LAYOUT_ITEMSHOPMARKER);
    layoutIds.put(R.layout.item_shop_simple, LAYOUT_ITEMSHOPSIMPLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, such as a layout in the common module, is not in
    // layoutIds, so this lookup yields 0, the check fails, and the method returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm which layout was inflated, so an untagged root view is
      // treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOPLIST: {
          // Only the "_0" tag is accepted for each layout; any other tag, for example
          // "layout/fragment_shop_list_1", reaches the IllegalArgumentException below instead of
          // returning null.
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLISTSUMMARY: {
          if ("layout/fragment_shop_list_summary_0".equals(tag)) {
            return new FragmentShopListSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMAP: {
          if ("layout/fragment_shop_map_0".equals(tag)) {
            return new FragmentShopMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOP: {
          if ("layout/include_shop_0".equals(tag)) {
            return new IncludeShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPLOADING: {
          if ("layout/include_shop_loading_0".equals(tag)) {
            return new IncludeShopLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPAD: {
          if ("layout/item_shop_ad_0".equals(tag)) {
            return new ItemShopAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPADFIT: {
          if ("layout/item_shop_adfit_0".equals(tag)) {
            return new ItemShopAdfitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_adfit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPEMPTY: {
          if ("layout/item_shop_empty_0".equals(tag)) {
            return new ItemShopEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPFAVORITE: {
          if ("layout/item_shop_favorite_0".equals(tag)) {
            return new ItemShopFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLOADING: {
          if ("layout/item_shop_loading_0".equals(tag)) {
            return new ItemShopLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMARKER: {
          if ("layout/item_shop_marker_0".equals(tag)) {
            return new ItemShopMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSIMPLE: {
          if ("layout/item_shop_simple_0".equals(tag)) {
            return new ItemShopSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_simple is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every constant from 1 to 13 has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only verifies that the first view has a tag, and then still returns
    // null; no layout in this module is built from several root views.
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
    // A null tag maps to 0, the same value used for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing map entry would throw
    // NullPointerException; an unknown tag therefore returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11, so unknown variable ids give null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested class, this table is built only when convertBrIdToString first touches it, under
   * Java's class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "isChecked");
      sKeys.put(3, "item");
      sKeys.put(4, "message");
      sKeys.put(5, "paddingBottom");
      sKeys.put(6, "shop");
      sKeys.put(7, "subtitleVisibility");
      sKeys.put(8, "tag");
      sKeys.put(9, "text");
      sKeys.put(10, "viewModel");
      // "viewModel" (10) and "viewmodel" (11) are separate variable names because the keys are
      // case-sensitive strings.
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Also built lazily, on the first call to getLayoutId. This map is the inverse of the tag checks
   * in getDataBinder, so each key must match one of the tag strings compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_list_summary_0", R.layout.fragment_shop_list_summary);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/include_shop_0", R.layout.include_shop);
      sKeys.put("layout/include_shop_loading_0", R.layout.include_shop_loading);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_shop_ad_0", R.layout.item_shop_ad);
      sKeys.put("layout/item_shop_adfit_0", R.layout.item_shop_adfit);
      sKeys.put("layout/item_shop_empty_0", R.layout.item_shop_empty);
      sKeys.put("layout/item_shop_favorite_0", R.layout.item_shop_favorite);
      sKeys.put("layout/item_shop_loading_0", R.layout.item_shop_loading);
      sKeys.put("layout/item_shop_marker_0", R.layout.item_shop_marker);
      sKeys.put("layout/item_shop_simple_0", R.layout.item_shop_simple);
    }
  }
}
