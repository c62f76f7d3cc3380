/*
 * Serves data binding for a module with no layouts of its own. The layout table and the tag table
 * are both empty, so getDataBinder returns null for every layout id and getLayoutId returns 0 for
 * every tag. The one real job left is convertBrIdToString, which turns binding-variable ids 0 to
 * 18 into their names.
 */
package com.kakao.beauty.taldanor.ui.magazine.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chains to the mappers listed in collectDependencies and names this module's binding variables.
 * Its magazine row (item_magazine) is left out: neither that layout nor its binding exists, and
 * nothing shows it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get falls back to 0 for every id; 0 means unknown here, so the tag checks below
   * never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of other modules that are in the build (the style list is another version that is
    // not).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.ai.color.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] is only read when the array
    // has at least one element.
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
    // Always misses because the map is empty, so the result is 0, the same value returned for a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 18, e.g. 19 gives null while 6 gives
    // "magazine".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Slot 0 holds "_all", the name data binding uses for the whole-binding id; capacity 19
     * matches the 19 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "expend");
      sKeys.put(3, "image");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "item");
      sKeys.put(6, "magazine");
      sKeys.put(7, "message");
      sKeys.put(8, "paddingBottom");
      sKeys.put(9, "photo");
      sKeys.put(10, "shop");
      sKeys.put(11, "subtitleVisibility");
      sKeys.put(12, "tag");
      sKeys.put(13, "text");
      sKeys.put(14, "viewDelegate");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewModelDelegate");
      sKeys.put(17, "viewmodel");
      sKeys.put(18, "visibleLanveMexLoadingView");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
