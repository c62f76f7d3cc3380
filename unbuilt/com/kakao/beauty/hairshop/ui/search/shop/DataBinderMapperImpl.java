/*
 * Tells the data-binding runtime how to build binding objects for the twelve layouts listed here
 * and how to name its binding ids. getDataBinder turns an R.layout id into a local code from 1 to
 * 12 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId goes the other
 * way, from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads
 * names from InnerBrLookup, and collectDependencies returns four further mappers.
 */
package com.kakao.beauty.hairshop.ui.search.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentPriceFilterDialogBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentRegionDialogBinding;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentServiceTypeDialogBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentShopSearchFilterBinding;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentShopTagDialogBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentSortOptionDialogBinding;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.IncludeBottomSheetListBinding;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemBottomSheetTextBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemPriceFilterBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemPriceFilterTitleBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemServiceTypeBinding2;
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemShopTagBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the id is not in the table. Each code must stay unique and match one case in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPRICEFILTERDIALOG = 1;

  private static final int LAYOUT_FRAGMENTREGIONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTSERVICETYPEDIALOG = 3;

  private static final int LAYOUT_FRAGMENTSHOPSEARCHFILTER = 4;

  private static final int LAYOUT_FRAGMENTSHOPTAGDIALOG = 5;

  private static final int LAYOUT_FRAGMENTSORTOPTIONDIALOG = 6;

  private static final int LAYOUT_INCLUDEBOTTOMSHEETLIST = 7;

  private static final int LAYOUT_ITEMBOTTOMSHEETTEXT = 8;

  private static final int LAYOUT_ITEMPRICEFILTER = 9;

  private static final int LAYOUT_ITEMPRICEFILTERTITLE = 10;

  private static final int LAYOUT_ITEMSERVICETYPE = 11;

  private static final int LAYOUT_ITEMSHOPTAG = 12;

  /**
   * Capacity 12 matches the entries put in the static block below. Keys are R.layout ids and
   * values are the local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout put here also needs a case in getDataBinder, which otherwise returns null for
    // it. It also needs a tag entry in InnerLayoutIdLookup, without which getLayoutId returns 0
    // for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_price_filter_dialog, LAYOUT_FRAGMENTPRICEFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_region_dialog, LAYOUT_FRAGMENTREGIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_service_type_dialog, LAYOUT_FRAGMENTSERVICETYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_shop_search_filter, LAYOUT_FRAGMENTSHOPSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_shop_tag_dialog, LAYOUT_FRAGMENTSHOPTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_sort_option_dialog, LAYOUT_FRAGMENTSORTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.include_bottom_sheet_list, LAYOUT_INCLUDEBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_bottom_sheet_text, LAYOUT_ITEMBOTTOMSHEETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_price_filter, LAYOUT_ITEMPRICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_price_filter_title, LAYOUT_ITEMPRICEFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_shop_tag, LAYOUT_ITEMSHOPTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_shop_tag maps to 12 and reaches the LAYOUT_ITEMSHOPTAG case, which,
    // with tag "layout/item_shop_tag_0", yields an ItemShopTagBinding2. An id not in the table
    // maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so a known layout whose root view has no tag fails
      // here with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRICEFILTERDIALOG: {
          // Only the exact string with the _0 suffix is accepted. Any other tag, such as one with
          // a different suffix, throws an IllegalArgumentException that names the received tag.
          if ("layout/fragment_price_filter_dialog_0".equals(tag)) {
            return new FragmentPriceFilterDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGIONDIALOG: {
          if ("layout/fragment_region_dialog_0".equals(tag)) {
            return new FragmentRegionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_region_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICETYPEDIALOG: {
          if ("layout/fragment_service_type_dialog_0".equals(tag)) {
            return new FragmentServiceTypeDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHFILTER: {
          if ("layout/fragment_shop_search_filter_0".equals(tag)) {
            return new FragmentShopSearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPTAGDIALOG: {
          if ("layout/fragment_shop_tag_dialog_0".equals(tag)) {
            return new FragmentShopTagDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_tag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTOPTIONDIALOG: {
          if ("layout/fragment_sort_option_dialog_0".equals(tag)) {
            return new FragmentSortOptionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMSHEETLIST: {
          if ("layout/include_bottom_sheet_list_0".equals(tag)) {
            return new IncludeBottomSheetListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETTEXT: {
          if ("layout/item_bottom_sheet_text_0".equals(tag)) {
            return new ItemBottomSheetTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEFILTER: {
          if ("layout/item_price_filter_0".equals(tag)) {
            return new ItemPriceFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEFILTERTITLE: {
          if ("layout/item_price_filter_title_0".equals(tag)) {
            return new ItemPriceFilterTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_filter_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTAG: {
          if ("layout/item_shop_tag_0".equals(tag)) {
            return new ItemShopTagBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every code from 1 to 12 has a case that returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag of views[0] is read only to check that it is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a case for the multi-view form, so a known layout whose first view has a
    // tag still gets null. Only a missing tag throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the lookups use. For example,
    // "layout/item_price_filter_0" gives R.layout.item_price_filter, while
    // "layout/item_price_filter" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold, so convertBrIdToString(3) gives
    // "item" and convertBrIdToString(11) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps ids 0 to 10 to names, with 0 as "_all". "viewModel" at 9 and "viewmodel" at 10 are
   * distinct strings, so each spelling keeps its own id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "isChecked");
      sKeys.put(3, "item");
      sKeys.put(4, "productCategory");
      sKeys.put(5, "range");
      sKeys.put(6, "serviceType");
      sKeys.put(7, "tag");
      sKeys.put(8, "text");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * Maps tag string to R.layout id for the same twelve layouts as INTERNAL_LAYOUT_ID_LOOKUP. Its
   * tag strings must match the ones getDataBinder compares against, so a tag changed in one place
   * must change in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_price_filter_dialog_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_price_filter_dialog);
      sKeys.put("layout/fragment_region_dialog_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_region_dialog);
      sKeys.put("layout/fragment_service_type_dialog_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_service_type_dialog);
      sKeys.put("layout/fragment_shop_search_filter_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_shop_search_filter);
      sKeys.put("layout/fragment_shop_tag_dialog_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_shop_tag_dialog);
      sKeys.put("layout/fragment_sort_option_dialog_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.fragment_sort_option_dialog);
      sKeys.put("layout/include_bottom_sheet_list_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.include_bottom_sheet_list);
      sKeys.put("layout/item_bottom_sheet_text_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_bottom_sheet_text);
      sKeys.put("layout/item_price_filter_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_price_filter);
      sKeys.put("layout/item_price_filter_title_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_price_filter_title);
      sKeys.put("layout/item_service_type_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_service_type);
      sKeys.put("layout/item_shop_tag_0", com.kakao.beauty.hairshop.ui.search.shop.R.layout.item_shop_tag);
    }
  }
}
