/*
 * Turns the one style book layout into its generated binding for the data binding runtime. A
 * layout resource id is mapped to a small local index. The view's tag is then checked against the
 * expected layout tag before a StyleBookBindingImpl is built. getLayoutId does the reverse lookup,
 * from tag to resource id. convertBrIdToString names binding variable ids, and collectDependencies
 * lists the base adapter and component module mappers that the runtime also consults.
 */
package com.kakao.beauty.taldanor.ui.style.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.StyleBookBindingImpl;

/**
 * Binds only fragment_style_book.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // Local index 1 marks this layout. SparseIntArray.get returns 0 for an absent key, so 0 means
    // the layout does not belong to this module.
    layoutIdMap.put(StyleBookLayout.fragmentStyleBookLayoutId, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag is accepted; a view of this layout id carrying any other tag makes
          // the method throw rather than return null.
          if("layout/fragment_style_book_0".equals(tag)) {
            return new StyleBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_book is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-view form checks the first view's tag and then returns null in every case, since
    // no layout here has a multi-root binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A tag missing from the map gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_style_book_0", StyleBookLayout.fragmentStyleBookLayoutId);
    }
  }

  private static class BrIdLookup {
    /**
     * Indexed by binding variable id; SparseArray.get returns null for an id not listed, for
     * example 12.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(12);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "benefit");
      brIdNames.put(2, "eventListener");
      brIdNames.put(3, "isChecked");
      brIdNames.put(4, "isDividerVisible");
      brIdNames.put(5, "item");
      brIdNames.put(6, "magazine");
      brIdNames.put(7, "magazines");
      brIdNames.put(8, "shopRegister");
      brIdNames.put(9, "tag");
      brIdNames.put(10, "text");
      brIdNames.put(11, "viewmodel");
    }
  }

}
