/*
 * Maps the data-binding layouts of the stylelist module to their generated binding classes and
 * resolves lookups in both directions. A static SparseIntArray turns each R.layout id into a local
 * constant from 1 to 11. getDataBinder switches on that constant, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * goes from tag string back to R.layout id through StyleListLayoutIdMap, and convertBrIdToString
 * reads variable names from StyleListBrIdMap. collectDependencies returns new instances of six
 * other mappers.
 */
package com.kakao.beauty.hairshop.ui.stylelist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.stylelist.databinding.NailFilterViewBinding2;
import com.kakao.beauty.hairshop.ui.stylelist.databinding.HairStyleFilterPlaceholderBinding;
import com.kakao.beauty.hairshop.ui.stylelist.databinding.NailStyleFilterPlaceholderBinding;
import com.kakao.beauty.hairshop.ui.stylelist.databinding.SelectHairLengthItemBinding;
import com.kakao.beauty.hairshop.ui.stylelist.databinding.SelectHairLengthViewBinding;
import com.kakao.beauty.hairshop.ui.stylelist.databinding.ViewNailFilterItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTHAIRSTYLELIST = 1;

  private static final int LAYOUT_FRAGMENTNAILFILTERDIALOG = 2;

  private static final int LAYOUT_FRAGMENTNAILSTYLELIST = 3;

  private static final int LAYOUT_HAIRSTYLEFILTERINCLUDE = 4;

  private static final int LAYOUT_NAILSTYLEFILTERINCLUDE = 5;

  private static final int LAYOUT_SELECTHAIRLENGTHITEM = 6;

  private static final int LAYOUT_VIEWNAILFILTERITEM = 7;

  private static final int LAYOUT_PLACEHOLDERHAIRSTYLEFILTER = 8;

  private static final int LAYOUT_PLACEHOLDERNAILSTYLEFILTER = 9;

  private static final int LAYOUT_VIEWNAILFILTER = 10;

  /**
   * The eleven keys match the eleven entries in layoutIdsByKey and in StyleListLayoutIdMap, and
   * both tables are created with capacity 11.
   */
  private static final int LAYOUT_VIEWSELECTHAIRLENGTH = 11;

  /**
   * Keyed by R.layout id and valued by the local constants above; filled once in the static block
   * when the class loads and only read after that.
   */
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(11);

  static {
    // Each R.layout id here needs a matching case in getDataBinder and a tag string in
    // StyleListLayoutIdMap; an id left out yields 0 from get, and getDataBinder returns null for
    // it.
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_hair_style_list, LAYOUT_FRAGMENTHAIRSTYLELIST);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_nail_filter_dialog, LAYOUT_FRAGMENTNAILFILTERDIALOG);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_nail_style_list, LAYOUT_FRAGMENTNAILSTYLELIST);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.include_hair_style_filter, LAYOUT_HAIRSTYLEFILTERINCLUDE);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.include_nail_style_filter, LAYOUT_NAILSTYLEFILTERINCLUDE);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.item_select_hair_length, LAYOUT_SELECTHAIRLENGTHITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.item_view_nail_filter, LAYOUT_VIEWNAILFILTERITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.placeholder_hair_style_filter, LAYOUT_PLACEHOLDERHAIRSTYLEFILTER);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.placeholder_nail_style_filter, LAYOUT_PLACEHOLDERNAILSTYLEFILTER);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.view_nail_filter, LAYOUT_VIEWNAILFILTER);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylelist.R.layout.view_select_hair_length, LAYOUT_VIEWSELECTHAIRLENGTH);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.item_select_hair_length maps to
   * 6, the view's tag must equal "layout/item_select_hair_length_0", and a
   * SelectHairLengthItemBinding over component and view is returned. An unregistered layout id
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only after its layout is found in the table; a registered layout whose
      // view has no tag fails here with a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHAIRSTYLELIST: {
          // equals is called on the constant string, so a tag of another type, or one with a
          // different suffix such as "_1", fails the test and reaches the IllegalArgumentException
          // that reports the tag received.
          if("layout/fragment_hair_style_list_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylelist.databinding.HairStyleListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hair_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAILFILTERDIALOG: {
          if("layout/fragment_nail_filter_dialog_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylelist.databinding.NailFilterDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nail_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAILSTYLELIST: {
          if("layout/fragment_nail_style_list_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylelist.databinding.NailStyleListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nail_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HAIRSTYLEFILTERINCLUDE: {
          if("layout/include_hair_style_filter_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylelist.databinding.HairStyleFilterIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hair_style_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NAILSTYLEFILTERINCLUDE: {
          if("layout/include_nail_style_filter_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylelist.databinding.NailStyleFilterIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_nail_style_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHAIRLENGTHITEM: {
          if("layout/item_select_hair_length_0".equals(tag)) {
            return new SelectHairLengthItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_hair_length is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAILFILTERITEM: {
          if("layout/item_view_nail_filter_0".equals(tag)) {
            return new ViewNailFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_nail_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERHAIRSTYLEFILTER: {
          if("layout/placeholder_hair_style_filter_0".equals(tag)) {
            return new HairStyleFilterPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_hair_style_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERNAILSTYLEFILTER: {
          if("layout/placeholder_nail_style_filter_0".equals(tag)) {
            return new NailStyleFilterPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_nail_style_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAILFILTER: {
          if("layout/view_nail_filter_0".equals(tag)) {
            return new NailFilterViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nail_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTHAIRLENGTH: {
          if("layout/view_select_hair_length_0".equals(tag)) {
            return new SelectHairLengthViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_hair_length is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in layoutIdsByKey, because every registered key
    // from 1 to 11 has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-view overload: a null or empty array gives null at once. For a registered layout only
   * the first view's tag is checked and a null tag throws. Otherwise the result is null, since no
   * layout in this table is turned into a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Null tags and unlisted tags both give 0;
   * for example "layout/view_nail_filter_0" gives R.layout.view_nail_filter, while
   * "layout/view_nail_filter_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = StyleListLayoutIdMap.layoutIds.get(tag);
    // Testing for null before unboxing keeps an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from 0 to 16; for example 13 gives "viewModel" and 15
   * gives "viewmodel". SparseArray.get yields null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = StyleListBrIdMap.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding six newly created mappers, with the androidx base adapters
   * mapper first; the capacity of 6 matches the six adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.locationfilter.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.stylephotolist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local variable ids 0 to 16 with their names in ASCII order and "_all" at 0. "viewModel" and
   * "viewmodel" are separate entries, 13 and 15, because the names are case-sensitive.
   */
  private static class StyleListBrIdMap {
    static final SparseArray<String> brIds = new SparseArray<String>(17);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "eventListener");
      brIds.put(2, "expend");
      brIds.put(3, "isChecked");
      brIds.put(4, "item");
      brIds.put(5, "message");
      brIds.put(6, "paddingBottom");
      brIds.put(7, "photo");
      brIds.put(8, "shop");
      brIds.put(9, "subtitleVisibility");
      brIds.put(10, "tag");
      brIds.put(11, "text");
      brIds.put(12, "viewDelegate");
      brIds.put(13, "viewModel");
      brIds.put(14, "viewModelDelegate");
      brIds.put(15, "viewmodel");
      brIds.put(16, "visibleLanveMexLoadingView");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in getDataBinder. Each
   * key is the same literal that the matching case compares against, so the two have to change
   * together for both binding and getLayoutId to keep working.
   */
  private static class StyleListLayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(11);

    static {
      layoutIds.put("layout/fragment_hair_style_list_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_hair_style_list);
      layoutIds.put("layout/fragment_nail_filter_dialog_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_nail_filter_dialog);
      layoutIds.put("layout/fragment_nail_style_list_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.fragment_nail_style_list);
      layoutIds.put("layout/include_hair_style_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.include_hair_style_filter);
      layoutIds.put("layout/include_nail_style_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.include_nail_style_filter);
      layoutIds.put("layout/item_select_hair_length_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.item_select_hair_length);
      layoutIds.put("layout/item_view_nail_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.item_view_nail_filter);
      layoutIds.put("layout/placeholder_hair_style_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.placeholder_hair_style_filter);
      layoutIds.put("layout/placeholder_nail_style_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.placeholder_nail_style_filter);
      layoutIds.put("layout/view_nail_filter_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.view_nail_filter);
      layoutIds.put("layout/view_select_hair_length_0", com.kakao.beauty.hairshop.ui.stylelist.R.layout.view_select_hair_length);
    }
  }
}
