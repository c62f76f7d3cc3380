/*
 * Maps six theme detail layouts to their data binding classes. A layout resource id is first
 * translated through layoutIds into a local id from 1 to 6. The view's tag, which must read
 * "layout/<layout name>_0", then selects and confirms the binding class. getLayoutId runs the
 * reverse path from tag to resource id, and convertBrIdToString names the 24 binding variables.
 * Bindings of other modules come from the two mappers in collectDependencies.
 */
package com.kakao.beauty.taldanor.ui.theme.detail;

import com.kakao.beauty.taldanor.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import theme.detail.binding.ThemeDetailBindingImpl;
import theme.detail.binding.ThemeDetailItemBindingImpl;
import theme.detail.binding.ThemeDetailShopBindingImpl;
import theme.detail.binding.ThemeMenuBindingImpl;
import theme.detail.binding.ThemeMenuBindingImpl2;
import theme.detail.binding.ThemeShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unregistered layout, and
   * getDataBinder treats 0 as not one of its layouts.
   */
  private static final int FRAGMENT_THEME_MENU = 1;

  private static final int FRAGMENT_THEME_SHOP = 2;

  private static final int INCLUDE_THEME_COMMON_HEADER = 3;

  private static final int INCLUDE_THEME_COMMON_LOCATION_INFO = 4;

  private static final int ITEM_THEME_MENU = 5;

  private static final int ITEM_THEME_SHOP = 6;

  /**
   * Keyed by R.layout id; a layout added here yields a binding only if getDataBinder also has a
   * case for its local id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.fragment_theme_menu, FRAGMENT_THEME_MENU);
    layoutIds.put(R.layout.fragment_theme_shop, FRAGMENT_THEME_SHOP);
    layoutIds.put(R.layout.include_theme_common_header, INCLUDE_THEME_COMMON_HEADER);
    layoutIds.put(R.layout.include_theme_common_location_info, INCLUDE_THEME_COMMON_LOCATION_INFO);
    layoutIds.put(R.layout.item_theme_menu, ITEM_THEME_MENU);
    layoutIds.put(R.layout.item_theme_shop, ITEM_THEME_SHOP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the module mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts not in layoutIds give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, a view inflated from fragment_theme_menu maps to local id 1; with tag
        // "layout/fragment_theme_menu_0" it gets a ThemeMenuBindingImpl, and with any other tag
        // this case throws IllegalArgumentException.
        case  FRAGMENT_THEME_MENU: {
          if ("layout/fragment_theme_menu_0".equals(tag)) {
            return new ThemeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_menu is invalid. Received: " + tag);
        }
        case  FRAGMENT_THEME_SHOP: {
          if ("layout/fragment_theme_shop_0".equals(tag)) {
            return new ThemeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_shop is invalid. Received: " + tag);
        }
        // The header layout binds to ThemeDetailBindingImpl and the location info layout to
        // ThemeDetailItemBindingImpl; each case pairs exactly one tag with one constructor.
        case  INCLUDE_THEME_COMMON_HEADER: {
          if ("layout/include_theme_common_header_0".equals(tag)) {
            return new ThemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_theme_common_header is invalid. Received: " + tag);
        }
        case  INCLUDE_THEME_COMMON_LOCATION_INFO: {
          if ("layout/include_theme_common_location_info_0".equals(tag)) {
            return new ThemeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_theme_common_location_info is invalid. Received: " + tag);
        }
        // item_theme_menu gets ThemeMenuBindingImpl2, distinct from the ThemeMenuBindingImpl used
        // for fragment_theme_menu.
        case  ITEM_THEME_MENU: {
          if ("layout/item_theme_menu_0".equals(tag)) {
            return new ThemeMenuBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_menu is invalid. Received: " + tag);
        }
        case  ITEM_THEME_SHOP: {
          if ("layout/item_theme_shop_0".equals(tag)) {
            return new ThemeDetailShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_shop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view is tagged still ends in null; only a
      // missing tag on views[0] throws.
      switch(localizedLayoutId) {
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
    // For example, "layout/item_theme_shop_0" returns R.layout.item_theme_shop, while an unlisted
    // tag such as "layout/item_theme_shop_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 23 are filled densely, so any id outside that range returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Sized for the 24 entries below; the names after "_all" at 0 are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "category");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "favoriteLocation");
      sKeys.put(5, "history");
      sKeys.put(6, "info");
      sKeys.put(7, "infos");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isDividerVisible");
      sKeys.put(10, "item");
      sKeys.put(11, "itemSelectedListener");
      sKeys.put(12, "locationAccessPermitted");
      sKeys.put(13, "menu");
      sKeys.put(14, "option");
      sKeys.put(15, "regionName");
      sKeys.put(16, "selectedExtraChargeOption");
      sKeys.put(17, "shop");
      sKeys.put(18, "shopRegister");
      sKeys.put(19, "tag");
      sKeys.put(20, "text");
      sKeys.put(21, "themeDetail");
      sKeys.put(22, "title");
      sKeys.put(23, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six "_0" tag strings that getDataBinder checks, mapped back to their R.layout
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_theme_menu_0", com.kakao.beauty.taldanor.R.layout.fragment_theme_menu);
      sKeys.put("layout/fragment_theme_shop_0", com.kakao.beauty.taldanor.R.layout.fragment_theme_shop);
      sKeys.put("layout/include_theme_common_header_0", com.kakao.beauty.taldanor.R.layout.include_theme_common_header);
      sKeys.put("layout/include_theme_common_location_info_0", com.kakao.beauty.taldanor.R.layout.include_theme_common_location_info);
      sKeys.put("layout/item_theme_menu_0", com.kakao.beauty.taldanor.R.layout.item_theme_menu);
      sKeys.put("layout/item_theme_shop_0", com.kakao.beauty.taldanor.R.layout.item_theme_shop);
    }
  }
}
