/*
 * Data-binding mapper for the favorite package. It lists three dependency mappers but registers no
 * layouts of its own. Because the layoutIndexes and layoutIds tables are empty, both getDataBinder
 * overloads return null and getLayoutId returns 0. convertBrIdToString still resolves the nine
 * binding-variable names held in FavoriteBrIdLookup.
 */
package com.kakao.beauty.taldanor.ui.style.favorite;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and layoutIndexes is empty, so every layoutId
    // returns here before the view's tag is read.
    if (layoutIndexes.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null first; otherwise the same empty-table check returns null
    // for every layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIndexes.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIds has no entries, so every non-null tag also maps to 0; for example
    // "layout/fragment_style_0" returns 0 here.
    Integer tmpVal = FavoriteLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 8 return their name, such as 5 giving "item"; any other id returns null from
    // SparseArray.get.
    return FavoriteBrIdLookup.brNames.get(localId);
  }

  private static final SparseIntArray layoutIndexes = new SparseIntArray(0);

  private static class FavoriteBrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(9);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "eventListener");
      brNames.put(3, "isChecked");
      brNames.put(4, "isDividerVisible");
      brNames.put(5, "item");
      brNames.put(6, "shopRegister");
      brNames.put(7, "tag");
      brNames.put(8, "text");
    }
  }

  private static class FavoriteLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
