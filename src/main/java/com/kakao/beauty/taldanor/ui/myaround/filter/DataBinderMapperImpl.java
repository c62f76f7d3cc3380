/*
 * Resolves the data-binding class for eight around-search filter layouts. getDataBinder maps a
 * layout id to a local constant from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag string and builds the matching binding. getLayoutId goes the other way, from tag
 * string to layout id. convertBrIdToString turns a binding-variable index into its name.
 * collectDependencies names the other mappers that handle layouts this one does not list.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.filter.binding.FilterApplyButtonBinding;
import app.filter.binding.FilterListButtonBinding;
import app.filter.binding.FilterPriceRangeBindingImpl;
import app.filter.binding.FilterPriceRangeCheckBinding;
import app.filter.binding.FilterSortButtonBinding;
import app.filter.binding.FilterTabButtonBinding;
import app.filter.binding.PriceRangeBindingImpl;
import app.filter.binding.RadiusBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTAROUNDSEARCHPRICEFILTERDIALOG = 1;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERPRODUCTPRICE = 2;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERRADIUS = 3;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERRESET = 4;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERSHOPCODE = 5;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERSORT = 6;

  private static final int LAYOUT_ITEMAROUNDSEARCHFILTERTAB = 7;

  private static final int LAYOUT_ITEMPRODUCTPRICERANGE = 8;

  /**
   * Keyed by layout id and valued by the local constants above; the initial capacity of 8 matches
   * the eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout added here also needs a case in getDataBinder and an entry in InnerLayoutIdLookup.
    // Without the case, the lookup succeeds but the switch falls through to null; without the
    // entry, its tag resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.fragmentAroundSearchPriceFilterDialog, LAYOUT_FRAGMENTAROUNDSEARCHPRICEFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterProductPrice, LAYOUT_ITEMAROUNDSEARCHFILTERPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterRadius, LAYOUT_ITEMAROUNDSEARCHFILTERRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterReset, LAYOUT_ITEMAROUNDSEARCHFILTERRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterShopCode, LAYOUT_ITEMAROUNDSEARCHFILTERSHOPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterSort, LAYOUT_ITEMAROUNDSEARCHFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemAroundSearchFilterTab, LAYOUT_ITEMAROUNDSEARCHFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FilterBrIds.itemProductPriceRange, LAYOUT_ITEMPRODUCTPRICERANGE);
  }

  /**
   * Builds a new list on each call, holding the base-adapters mapper and then the component
   * module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id reads as 0 and ends in the null at the bottom. For example,
    // FilterBrIds.itemAroundSearchFilterRadius reads as 3, and a root tagged
    // "layout/item_around_search_filter_radius_0" yields a RadiusBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout's root view is what picks the binding, so a known layout whose root
      // has no tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAROUNDSEARCHPRICEFILTERDIALOG: {
          // In this case and every one below, a known layout whose root carries a different tag
          // string throws IllegalArgumentException naming that tag; it does not return null.
          if ("layout/fragment_around_search_price_filter_dialog_0".equals(tag)) {
            return new FilterPriceRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_search_price_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERPRODUCTPRICE: {
          if ("layout/item_around_search_filter_product_price_0".equals(tag)) {
            return new PriceRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERRADIUS: {
          if ("layout/item_around_search_filter_radius_0".equals(tag)) {
            return new RadiusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_radius is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERRESET: {
          if ("layout/item_around_search_filter_reset_0".equals(tag)) {
            return new FilterApplyButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERSHOPCODE: {
          if ("layout/item_around_search_filter_shop_code_0".equals(tag)) {
            return new FilterListButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_shop_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERSORT: {
          if ("layout/item_around_search_filter_sort_0".equals(tag)) {
            return new FilterSortButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDSEARCHFILTERTAB: {
          if ("layout/item_around_search_filter_tab_0".equals(tag)) {
            return new FilterTabButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_search_filter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPRICERANGE: {
          if ("layout/item_product_price_range_0".equals(tag)) {
            return new FilterPriceRangeCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_price_range is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path through this method returns null; for a known layout it only throws when the
    // first view has no tag.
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
    // A null or unknown tag gives 0. For example, "layout/item_product_price_range_0" gives
    // FilterBrIds.itemProductPriceRange.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so indices outside 0 to 16 give null; 9
    // gives "radius".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose map is built only when getLayoutId first reads sKeys, because Java
   * initialises a nested class on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys are the exact tag strings getDataBinder checks, each mapped back to the layout id
      // whose case expects it.
      sKeys.put("layout/fragment_around_search_price_filter_dialog_0", FilterBrIds.fragmentAroundSearchPriceFilterDialog);
      sKeys.put("layout/item_around_search_filter_product_price_0", FilterBrIds.itemAroundSearchFilterProductPrice);
      sKeys.put("layout/item_around_search_filter_radius_0", FilterBrIds.itemAroundSearchFilterRadius);
      sKeys.put("layout/item_around_search_filter_reset_0", FilterBrIds.itemAroundSearchFilterReset);
      sKeys.put("layout/item_around_search_filter_shop_code_0", FilterBrIds.itemAroundSearchFilterShopCode);
      sKeys.put("layout/item_around_search_filter_sort_0", FilterBrIds.itemAroundSearchFilterSort);
      sKeys.put("layout/item_around_search_filter_tab_0", FilterBrIds.itemAroundSearchFilterTab);
      sKeys.put("layout/item_product_price_range_0", FilterBrIds.itemProductPriceRange);
    }
  }

  private static class InnerBrLookup {
    /**
     * Seventeen entries keyed 0 to 16, with "_all" at 0 and the other names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aroundServiceTab");
      sKeys.put(2, "benefit");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "isDividerVisible");
      sKeys.put(6, "isFiltered");
      sKeys.put(7, "item");
      sKeys.put(8, "productPriceRange");
      sKeys.put(9, "radius");
      sKeys.put(10, "range");
      sKeys.put(11, "shopDetailCodes");
      sKeys.put(12, "shopRegister");
      sKeys.put(13, "sortOption");
      sKeys.put(14, "tag");
      sKeys.put(15, "text");
      sKeys.put(16, "viewmodel");
    }
  }
}
