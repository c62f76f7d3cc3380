/*
 * Maps the designer list module's five layout resource ids to their generated binding classes for
 * the data binding library. A static SparseIntArray turns a layout id into a local constant;
 * getDataBinder switches on that constant, checks that the root view's tag is exactly the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId performs the reverse
 * lookup from tag to layout id, convertBrIdToString turns binding variable ids into names, and
 * collectDependencies names the mappers of three other modules whose layouts this one relies on.
 * Both lookup tables are filled once in static initializers and only read afterwards.
 */
package com.kakao.beauty.taldanor.ui.designer.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as a known layout.
   */
  private static final int LAYOUT_FRAGMENTDESIGNERFILTER = 1;

  private static final int LAYOUT_FRAGMENTDESIGNERLIST = 2;

  private static final int LAYOUT_INCLUDEDESIGNERSUMMERY = 3;

  private static final int LAYOUT_ITEMDESIGNER = 4;

  private static final int LAYOUT_ITEMDESIGNERFILTER = 5;

  /**
   * Sized for the five layouts added below; each maps a layout resource id to one of the local
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_designer_filter, LAYOUT_FRAGMENTDESIGNERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_designer_list, LAYOUT_FRAGMENTDESIGNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_designer_summery, LAYOUT_INCLUDEDESIGNERSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_designer, LAYOUT_ITEMDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_designer_filter, LAYOUT_ITEMDESIGNERFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the if is skipped and null is
    // returned, meaning this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag on its root view, since the tag is what picks and confirms
      // the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDESIGNERFILTER: {
          // Only the exact tag matches; for example a root tagged "layout/item_designer_1" under
          // the item_designer case falls through to the IllegalArgumentException.
          if ("layout/fragment_designer_filter_0".equals(tag)) {
            return new com.kakao.beauty.taldanor.ui.designer.list.databinding.FragmentDesignerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNERLIST: {
          if ("layout/fragment_designer_list_0".equals(tag)) {
            return new com.kakao.beauty.taldanor.ui.designer.list.databinding.FragmentDesignerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDESIGNERSUMMERY: {
          if ("layout/include_designer_summery_0".equals(tag)) {
            return new com.kakao.beauty.taldanor.ui.designer.list.databinding.IncludeDesignerSummeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_designer_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNER: {
          if ("layout/item_designer_0".equals(tag)) {
            return new com.kakao.beauty.taldanor.ui.designer.list.databinding.ItemDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_designer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNERFILTER: {
          if ("layout/item_designer_filter_0".equals(tag)) {
            return new com.kakao.beauty.taldanor.ui.designer.list.databinding.ItemDesignerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_designer_filter is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the constant matches no case, though the table holds only the five handled
    // values.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it is answered with null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts has a multi-root binding here, so after the tag check this returns
    // null for every layoutId.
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
    // Null short-circuits to 0, the same answer as an unknown tag, because HashMap.get on null
    // would only return null here.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_designer_0" yields LayoutIds.item_designer; any tag not among the
    // five gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 6 resolve to names; any other id makes SparseArray.get return null, which is
    // passed through unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all"; ids 1 to 6 name the binding variables in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "isChecked");
      sKeys.put(3, "item");
      sKeys.put(4, "tag");
      sKeys.put(5, "text");
      sKeys.put(6, "viewModelDelegate");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys must match the tag strings tested in getDataBinder, so renaming a layout means
      // changing both tables.
      sKeys.put("layout/fragment_designer_filter_0", LayoutIds.fragment_designer_filter);
      sKeys.put("layout/fragment_designer_list_0", LayoutIds.fragment_designer_list);
      sKeys.put("layout/include_designer_summery_0", LayoutIds.include_designer_summery);
      sKeys.put("layout/item_designer_0", LayoutIds.item_designer);
      sKeys.put("layout/item_designer_filter_0", LayoutIds.item_designer_filter);
    }
  }
}
