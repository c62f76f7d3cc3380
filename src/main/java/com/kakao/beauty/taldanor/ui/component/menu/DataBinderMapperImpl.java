/*
 * Builds data-binding objects for the menu component's layouts. getDataBinder turns a layout
 * resource id into a small local code through layoutCodes, checks the root view's tag against the
 * expected "layout/<name>_0" string, and constructs the binding class that case names. getLayoutId
 * goes the other way, from such a tag string to the resource id, and convertBrIdToString turns a
 * binding variable id into its name. All lookup tables are static and filled once in static
 * initializers, so every call reads the same shared tables and none of them is changed afterwards.
 * collectDependencies returns three further mappers alongside this one.
 */
package com.kakao.beauty.taldanor.ui.component.menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resourceids.LayoutIds;

import app.extracharge.binding.BenefitItemBindingImpl;
import app.extracharge.binding.CardMenuBinding;
import app.extracharge.binding.ComponentMenuBindingImpl;
import app.extracharge.binding.DesignerInfoBindingImpl;
import app.extracharge.binding.EmptyLayoutBinding;
import app.extracharge.binding.ExtraChargeOptionItemBindingImpl;
import app.extracharge.binding.ExtraChargeOptionsBindingImpl;
import app.extracharge.binding.ListCardBinding;
import app.extracharge.binding.LoadingListBindingImpl;
import app.extracharge.binding.MenuItemBinding;
import app.extracharge.binding.ProductCardBinding;
import app.extracharge.binding.ProductCategoryLayoutBinding;
import app.extracharge.binding.ProductDetailBindingImpl;
import app.extracharge.binding.ProductEntryLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes must be positive, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not handled here". They only need to be distinct and matched by a
   * switch case, so the values do not have to run without gaps.
   */
  private static final int LAYOUT_INCLUDECOMPONENTMENU = 1;

  private static final int LAYOUT_INCLUDECOMPONENTMENUDESIGNERINFO = 2;

  private static final int LAYOUT_INCLUDECOMPONENTMENUEXHIBITIONLOADING = 3;

  private static final int LAYOUT_INCLUDECOMPONENTMENUSHOPINFO = 4;

  private static final int LAYOUT_ITEMCOMPONENTMENUCONTENTS = 5;

  private static final int LAYOUT_ITEMCOMPONENTMENUCONTENTSDIVIDER = 6;

  private static final int LAYOUT_ITEMCOMPONENTMENUCONTENTSHEADER = 7;

  private static final int LAYOUT_ITEMCOMPONENTMENUDEFAULT = 8;

  private static final int LAYOUT_ITEMCOMPONENTMENUEXHIBITION = 9;

  private static final int LAYOUT_ITEMCOMPONENTMENUEXHIBITIONLOADING = 10;

  private static final int LAYOUT_ITEMCOMPONENTMENURESERVATION = 12;

  private static final int LAYOUT_ITEMINTERNALEXTRACHARGEOPTION = 13;

  private static final int LAYOUT_ITEMREPRESENTATIVEMENUINFO = 14;

  private static final int LAYOUT_ITEMREPRESENTATIVEMENUINFOCONTAINER = 15;

  // Maps layout resource ids to the local codes used in getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(15);

  static {
    // Each layout resource id gets one local code. The same resource ids, keyed by tag string,
    // also appear in InnerLayoutIdLookup. Adding a layout therefore means updating this table, the
    // switch in getDataBinder and that lookup together.
    layoutCodes.put(LayoutIds.include_component_menu, LAYOUT_INCLUDECOMPONENTMENU);
    layoutCodes.put(LayoutIds.include_component_menu_designer_info, LAYOUT_INCLUDECOMPONENTMENUDESIGNERINFO);
    layoutCodes.put(LayoutIds.include_component_menu_exhibition_loading, LAYOUT_INCLUDECOMPONENTMENUEXHIBITIONLOADING);
    layoutCodes.put(LayoutIds.include_component_menu_shop_info, LAYOUT_INCLUDECOMPONENTMENUSHOPINFO);
    layoutCodes.put(LayoutIds.item_component_menu_contents, LAYOUT_ITEMCOMPONENTMENUCONTENTS);
    layoutCodes.put(LayoutIds.item_component_menu_contents_divider, LAYOUT_ITEMCOMPONENTMENUCONTENTSDIVIDER);
    layoutCodes.put(LayoutIds.item_component_menu_contents_header, LAYOUT_ITEMCOMPONENTMENUCONTENTSHEADER);
    layoutCodes.put(LayoutIds.item_component_menu_default, LAYOUT_ITEMCOMPONENTMENUDEFAULT);
    layoutCodes.put(LayoutIds.item_component_menu_exhibition, LAYOUT_ITEMCOMPONENTMENUEXHIBITION);
    layoutCodes.put(LayoutIds.item_component_menu_exhibition_loading, LAYOUT_ITEMCOMPONENTMENUEXHIBITIONLOADING);
    layoutCodes.put(LayoutIds.item_component_menu_reservation, LAYOUT_ITEMCOMPONENTMENURESERVATION);
    layoutCodes.put(LayoutIds.item_internal_extra_charge_option, LAYOUT_ITEMINTERNALEXTRACHARGEOPTION);
    layoutCodes.put(LayoutIds.item_representative_menu_info, LAYOUT_ITEMREPRESENTATIVEMENUINFO);
    layoutCodes.put(LayoutIds.item_representative_menu_info_container, LAYOUT_ITEMREPRESENTATIVEMENUINFOCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 and goes straight to the final return of null,
    // which tells the caller this mapper has no binding for that layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a recognised layout, a missing tag is an error rather than a miss, because the next
      // step depends on comparing the tag with the expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0. Any other non-null tag, for example
      // "layout/item_component_menu_default_1", throws IllegalArgumentException with the layout
      // name and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECOMPONENTMENU: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match and takes the exception path instead of failing on a cast.
          if ("layout/include_component_menu_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPONENTMENUDESIGNERINFO: {
          if ("layout/include_component_menu_designer_info_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_menu_designer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPONENTMENUEXHIBITIONLOADING: {
          if ("layout/include_component_menu_exhibition_loading_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_menu_exhibition_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPONENTMENUSHOPINFO: {
          if ("layout/include_component_menu_shop_info_0".equals(tag)) {
            return new CardMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_component_menu_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUCONTENTS: {
          if ("layout/item_component_menu_contents_0".equals(tag)) {
            return new ProductEntryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUCONTENTSDIVIDER: {
          if ("layout/item_component_menu_contents_divider_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_contents_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUCONTENTSHEADER: {
          if ("layout/item_component_menu_contents_header_0".equals(tag)) {
            return new ProductCategoryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_contents_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUDEFAULT: {
          if ("layout/item_component_menu_default_0".equals(tag)) {
            return new ComponentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUEXHIBITION: {
          if ("layout/item_component_menu_exhibition_0".equals(tag)) {
            return new DesignerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENUEXHIBITIONLOADING: {
          if ("layout/item_component_menu_exhibition_loading_0".equals(tag)) {
            return new LoadingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_exhibition_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMENURESERVATION: {
          if ("layout/item_component_menu_reservation_0".equals(tag)) {
            return new ExtraChargeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_menu_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALEXTRACHARGEOPTION: {
          if ("layout/item_internal_extra_charge_option_0".equals(tag)) {
            return new ExtraChargeOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_extra_charge_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPRESENTATIVEMENUINFO: {
          if ("layout/item_representative_menu_info_0".equals(tag)) {
            return new BenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_representative_menu_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPRESENTATIVEMENUINFOCONTAINER: {
          if ("layout/item_representative_menu_info_container_0".equals(tag)) {
            return new ListCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_representative_menu_info_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutCodes. Every code in the table has a case
    // that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and a null tag throws. With a non-null tag no binding
    // is built here either, so this method returns null unless it throws.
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
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_component_menu_default_0" gives LayoutIds.item_component_menu_default,
    // while the same name ending in _1 is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 16, so an unknown id comes back as null
    // instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances. Its capacity of 3 matches the three
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means Java builds it on first use of convertBrIdToString.
   * Id 0 is "_all", and ids 1 to 16 are the variable names in alphabetical order. These ids are
   * local to this mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "category");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "info");
      sKeys.put(5, "infos");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "isDividerVisible");
      sKeys.put(8, "item");
      sKeys.put(9, "itemSelectedListener");
      sKeys.put(10, "menu");
      sKeys.put(11, "option");
      sKeys.put(12, "selectedExtraChargeOption");
      sKeys.put(13, "shopRegister");
      sKeys.put(14, "tag");
      sKeys.put(15, "text");
      sKeys.put(16, "title");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder accepts, so a tag that passes there resolves
   * here to the layout id that selected its case. Like InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/include_component_menu_0", LayoutIds.include_component_menu);
      sKeys.put("layout/include_component_menu_designer_info_0", LayoutIds.include_component_menu_designer_info);
      sKeys.put("layout/include_component_menu_exhibition_loading_0", LayoutIds.include_component_menu_exhibition_loading);
      sKeys.put("layout/include_component_menu_shop_info_0", LayoutIds.include_component_menu_shop_info);
      sKeys.put("layout/item_component_menu_contents_0", LayoutIds.item_component_menu_contents);
      sKeys.put("layout/item_component_menu_contents_divider_0", LayoutIds.item_component_menu_contents_divider);
      sKeys.put("layout/item_component_menu_contents_header_0", LayoutIds.item_component_menu_contents_header);
      sKeys.put("layout/item_component_menu_default_0", LayoutIds.item_component_menu_default);
      sKeys.put("layout/item_component_menu_exhibition_0", LayoutIds.item_component_menu_exhibition);
      sKeys.put("layout/item_component_menu_exhibition_loading_0", LayoutIds.item_component_menu_exhibition_loading);
      sKeys.put("layout/item_component_menu_reservation_0", LayoutIds.item_component_menu_reservation);
      sKeys.put("layout/item_internal_extra_charge_option_0", LayoutIds.item_internal_extra_charge_option);
      sKeys.put("layout/item_representative_menu_info_0", LayoutIds.item_representative_menu_info);
      sKeys.put("layout/item_representative_menu_info_container_0", LayoutIds.item_representative_menu_info_container);
    }
  }
}
