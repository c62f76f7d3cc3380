/*
 * Maps data-binding layouts and binding ids for the benefits package and lists three other mappers
 * as dependencies. Its layout tag table and layout-id map start empty and nothing here fills them.
 * As a result, getDataBinder returns null and getLayoutId returns 0 for every input. Only
 * convertBrIdToString has entries, for ids 0 through 8.
 */
package com.kakao.beauty.taldanor.ui.benefits;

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
   * The table is empty, and SparseIntArray.get returns 0 for a missing key, so every lookup below
   * yields 0.
   */
  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; data binding asks them about
    // layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag;
    if(layoutId > 0) {
      tag = layoutTagFlags.get(layoutId);
      // With the empty table, tag is 0 for any id, for example 5, so the view-tag check is skipped
      // and null is returned.
      if(tag > 0) {
        if(view.getTag() == null) throw new RuntimeException("view must have a tag");

      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int tag;
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutId > 0) {
      tag = layoutTagFlags.get(layoutId);
      if(tag > 0) {
        if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");

      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unmatched tag both map to 0; with the map empty, every tag does.
    if (tag == null) return 0;
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal != null ? tmpVal : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so an id outside 0–8, such as 9, returns null.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * This holder class is not initialized until getLayoutId first reads its map.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  private static class BrIdHolder {
    /**
     * Filled once in the static block when convertBrIdToString first loads this holder; id 0 maps
     * to "_all".
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(9);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "benefit");
      brIdNames.put(2, "eventListener");
      brIdNames.put(3, "isChecked");
      brIdNames.put(4, "isDividerVisible");
      brIdNames.put(5, "item");
      brIdNames.put(6, "shopRegister");
      brIdNames.put(7, "tag");
      brIdNames.put(8, "text");
    }
  }
}
