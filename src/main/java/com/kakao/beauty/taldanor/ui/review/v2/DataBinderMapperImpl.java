/*
 * Maps data-binding layout ids, tags and binding variable ids to bindings and names for this
 * package. Its layout tables are empty, so it builds no bindings of its own and only answers name
 * lookups for 16 variable ids. collectDependencies lists four other mappers for the data binding
 * library to consult as well.
 */
package com.kakao.beauty.taldanor.ui.review.v2;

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
   * Empty, so get() returns the SparseIntArray default of 0 for every layout id, and the
   * localizedLayoutId > 0 branches below are never entered.
   */
  private static final SparseIntArray layoutIdByBindingId;

  static {
    SparseIntArray newIds = new SparseIntArray(0);
    layoutIdByBindingId = newIds;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.review.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id, e.g. 42, yields 0, so the method falls through and returns null, meaning this mapper
    // has no binding for that layout.
    int localizedLayoutId = layoutIdByBindingId.get(layoutId);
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
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByBindingId.get(layoutId);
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
    // The tag map is empty, so any non-null tag also ends in 0, the same value returned for a null
    // tag.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 15, so e.g. 16 yields null rather than
    // throwing.
    String tmpVal = BrNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  private static class BrNameLookup {
    static final SparseArray<String> brIdNames;

    static {
      SparseArray<String> brNames = new SparseArray<String>(16);
      brIdNames = brNames;
      // Ids run from 0 to 15 with no gaps, matching the initial capacity of 16.
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "eventListener");
      brNames.put(3, "firstItem");
      brNames.put(4, "imageUrl");
      brNames.put(5, "isChecked");
      brNames.put(6, "isDividerVisible");
      brNames.put(7, "item");
      brNames.put(8, "photoReview");
      brNames.put(9, "photoReviews");
      brNames.put(10, "position");
      brNames.put(11, "review");
      brNames.put(12, "shopRegister");
      brNames.put(13, "tag");
      brNames.put(14, "text");
      brNames.put(15, "totalCount");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
