/*
 * Registers this module's data binding mapper. It names four dependency mappers and maps binding
 * property ids to names, but its own layout tables hold no entries, so layout lookups here resolve
 * to nothing.
 */
package com.kakao.beauty.taldanor.ui.myaround.source;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime searches these dependency mappers alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.shop.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With layoutIds empty, get returns SparseIntArray's default of 0, so the tag branch is
    // skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map has no entries, so a non-null tag also yields 0, the value meaning no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a binding id from 0 to 14, or null for any other id, since
    // SparseArray.get returns null when the key is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 15 matches the fifteen ids registered below; id 0 is the _all entry.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(15);

    static {
        sKeys.put(0, "_all");
        sKeys.put(1, "benefit");
        sKeys.put(2, "dividerVisible");
        sKeys.put(3, "eventListener");
        sKeys.put(4, "imageClipToPadding");
        sKeys.put(5, "imageUrl");
        sKeys.put(6, "isChecked");
        sKeys.put(7, "isDividerVisible");
        sKeys.put(8, "item");
        sKeys.put(9, "location");
        sKeys.put(10, "shop");
        sKeys.put(11, "shopRegister");
        sKeys.put(12, "tag");
        sKeys.put(13, "text");
        sKeys.put(14, "visible");
    }
  }
}
