/*
 * Data-binding mapper for the search package, covering thirteen layouts. getDataBinder turns a
 * layout resource id into a local index 1 to 13 through layoutIndexes. It then checks the root
 * view's tag against that layout's "_0" tag before building the matching binding class.
 * SearchLayoutIdLookup maps the same tags back to SearchLayouts ids for getLayoutId, and
 * SearchBrIdLookup names the twenty binding-variable ids. For all three methods to handle a new
 * layout, it needs an index in layoutIndexes, a case in the switch and a tag in
 * SearchLayoutIdLookup.
 */
package com.kakao.beauty.taldanor.ui.style.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GenderButtonBinding;
import app.binding.GenderHairButtonBinding;
import app.binding.IntegerFilterBinding;
import searchbinding.NailColorFilterBinding;
import app.binding.NailColorItemBindingImpl;
import app.binding.NailColorStyleTagBindingImpl;
import app.binding.NailShapeFilterBinding;
import app.binding.ProductCategoryFilterBinding;
import searchbinding.StyleFilterLocationBinding;
import app.binding.StyleSearchBindingImpl;
import app.binding.StyleTagGridBindingImpl;
import app.binding.StyleTagTabLoadingBindingImpl;
import app.binding.ProductBooleanBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new list on every call, holding fresh instances of the two mappers.
   */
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
    // SparseIntArray.get gives 0 for an unregistered id, so only the thirteen SearchLayouts ids
    // enter the block; anything else returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: itemStyleFilterRadius maps to 12, and a view tagged
      // "layout/item_style_filter_radius_0" gets an IntegerFilterBinding. A tag with another
      // suffix, such as "_1", throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_nail_color_style_tag_dialog_0".equals(tag)) {
            return new NailColorStyleTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nail_color_style_tag_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_style_search_0".equals(tag)) {
            return new StyleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_search is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/include_style_tag_grid_0".equals(tag)) {
            return new StyleTagGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_tag_grid is invalid. Received: " + tag);
        }
        // The message names the layout and echoes the received tag, for example "Received:
        // layout/include_style_tag_tab_loading_1".
        case  4: {
          if("layout/include_style_tag_tab_loading_0".equals(tag)) {
            return new StyleTagTabLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_tag_tab_loading is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_nail_color_style_tag_0".equals(tag)) {
            // Index 5, item_nail_color_style_tag, builds NailColorItemBindingImpl.
            return new NailColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nail_color_style_tag is invalid. Received: " + tag);
        }
        // Cases 6 to 13 build classes without the Impl suffix. Two of them, for indexes 8 and 9,
        // come from the searchbinding package instead of app.binding.
        case  6: {
          if("layout/item_style_filter_gender_0".equals(tag)) {
            return new GenderButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_gender is invalid. Received: " + tag);
        }
        case  7: {
          // Index 7, item_style_filter_hair_length, builds GenderHairButtonBinding.
          if("layout/item_style_filter_hair_length_0".equals(tag)) {
            return new GenderHairButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_hair_length is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_style_filter_location_0".equals(tag)) {
            return new StyleFilterLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_location is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_style_filter_nail_color_0".equals(tag)) {
            return new NailColorFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_nail_color is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_style_filter_nail_shape_0".equals(tag)) {
            return new NailShapeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_nail_shape is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_style_filter_product_category_0".equals(tag)) {
            return new ProductCategoryFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_product_category is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_style_filter_radius_0".equals(tag)) {
            return new IntegerFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_filter_radius is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_style_tag_v2_0".equals(tag)) {
            return new ProductBooleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_tag_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIndexes, since each index 1 to 13 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIndexes.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; even when it is present the method returns null, so a
    // multi-view layout never gets a binding here.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags map to 0, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_style_search_0" gives SearchLayouts.fragmentStyleSearch, which
    // layoutIndexes then maps to 2.
    Integer tmpVal = SearchLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 19.
    return SearchBrIdLookup.brNames.get(localId);
  }

  // Maps each layout resource id to its local index used in getDataBinder
  private static final SparseIntArray layoutIndexes = new SparseIntArray(13);

  static {
    // Indexes follow the alphabetical order of the layout names and start at 1 because 0 means
    // absent.
    layoutIndexes.put(SearchLayouts.fragmentNailColorStyleTagDialog, 1);
    layoutIndexes.put(SearchLayouts.fragmentStyleSearch, 2);
    layoutIndexes.put(SearchLayouts.includeStyleTagGrid, 3);
    layoutIndexes.put(SearchLayouts.includeStyleTagTabLoading, 4);
    layoutIndexes.put(SearchLayouts.itemNailColorStyleTag, 5);
    layoutIndexes.put(SearchLayouts.itemStyleFilterGender, 6);
    layoutIndexes.put(SearchLayouts.itemStyleFilterHairLength, 7);
    layoutIndexes.put(SearchLayouts.itemStyleFilterLocation, 8);
    layoutIndexes.put(SearchLayouts.itemStyleFilterNailColor, 9);
    layoutIndexes.put(SearchLayouts.itemStyleFilterNailShape, 10);
    layoutIndexes.put(SearchLayouts.itemStyleFilterProductCategory, 11);
    layoutIndexes.put(SearchLayouts.itemStyleFilterRadius, 12);
    // itemStyleTagV2 gets the last index, 13, matching the final switch case.
    layoutIndexes.put(SearchLayouts.itemStyleTagV2, 13);
  }

  /**
   * Holder class: its static block runs on first access to brNames, not when the mapper class
   * loads.
   */
  private static class SearchBrIdLookup {
    /**
     * The initial capacity of 20 equals the number of names put below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(20);
    static {
      // Names are alphabetical after "_all" at 0; for example id 14 resolves to "radius".
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "category");
      brNames.put(3, "eventListener");
      brNames.put(4, "favoriteLocation");
      brNames.put(5, "gender");
      brNames.put(6, "hairLength");
      brNames.put(7, "history");
      brNames.put(8, "isChecked");
      brNames.put(9, "isDividerVisible");
      brNames.put(10, "item");
      brNames.put(11, "location");
      brNames.put(12, "photo");
      brNames.put(13, "photos");
      brNames.put(14, "radius");
      brNames.put(15, "shopRegister");
      brNames.put(16, "style");
      brNames.put(17, "tag");
      brNames.put(18, "text");
      brNames.put(19, "viewmodel");
    }
  }

  /**
   * Initialized lazily like SearchBrIdLookup; its values are the same SearchLayouts constants
   * registered in layoutIndexes.
   */
  private static class SearchLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(13);
    static {
      layoutIds.put("layout/fragment_nail_color_style_tag_dialog_0", SearchLayouts.fragmentNailColorStyleTagDialog);
      layoutIds.put("layout/fragment_style_search_0", SearchLayouts.fragmentStyleSearch);
      layoutIds.put("layout/include_style_tag_grid_0", SearchLayouts.includeStyleTagGrid);
      layoutIds.put("layout/include_style_tag_tab_loading_0", SearchLayouts.includeStyleTagTabLoading);
      layoutIds.put("layout/item_nail_color_style_tag_0", SearchLayouts.itemNailColorStyleTag);
      layoutIds.put("layout/item_style_filter_gender_0", SearchLayouts.itemStyleFilterGender);
      layoutIds.put("layout/item_style_filter_hair_length_0", SearchLayouts.itemStyleFilterHairLength);
      layoutIds.put("layout/item_style_filter_location_0", SearchLayouts.itemStyleFilterLocation);
      layoutIds.put("layout/item_style_filter_nail_color_0", SearchLayouts.itemStyleFilterNailColor);
      layoutIds.put("layout/item_style_filter_nail_shape_0", SearchLayouts.itemStyleFilterNailShape);
      layoutIds.put("layout/item_style_filter_product_category_0", SearchLayouts.itemStyleFilterProductCategory);
      layoutIds.put("layout/item_style_filter_radius_0", SearchLayouts.itemStyleFilterRadius);
      layoutIds.put("layout/item_style_tag_v2_0", SearchLayouts.itemStyleTagV2);
    }
  }
}
