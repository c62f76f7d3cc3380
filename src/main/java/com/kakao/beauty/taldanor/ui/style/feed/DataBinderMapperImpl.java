/*
 * Data-binding mapper for the feed package. It turns a layout resource id plus the root view's tag
 * into a binding object, and maps tags and binding-variable ids back to layout ids and names. A
 * layout id is first translated to a local index 1 or 2 through layoutIndexes, then the switch
 * checks the tag text before building StyleBindingImpl or StyleFeedBindingImpl. FeedLayoutIdLookup
 * keys the same two StyleFeedLayoutIds constants by tag, so getLayoutId and layoutIndexes agree.
 */
package com.kakao.beauty.taldanor.ui.style.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.style.databinding.StyleBindingImpl;
import app.style.databinding.StyleFeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed; capacity 3 matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.style.feed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered reads as 0 from SparseIntArray, so it skips the block and
    // returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the exact "_0" tag is accepted. fragmentStyleId gives index 1, and a view tagged
      // "layout/fragment_style_0" yields StyleBindingImpl, while any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_style_0".equals(tag)) {
            return new StyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_style_feed_0".equals(tag)) {
            return new StyleFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_feed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload still returns null once the first view has a tag; views
    // after index 0 are never read.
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
    // For example "layout/fragment_style_feed_0" returns StyleFeedLayoutIds.fragmentStyleFeedId;
    // unknown tags return 0.
    Integer tmpVal = FeedLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return FeedBrIdLookup.brNames.get(localId);
  }

  // Maps each layout resource id to its local index used in getDataBinder
  private static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    // Indexes start at 1 because 0 is what get returns for an absent key.
    layoutIndexes.put(StyleFeedLayoutIds.fragmentStyleId, 1);
    layoutIndexes.put(StyleFeedLayoutIds.fragmentStyleFeedId, 2);
  }

  private static class FeedBrIdLookup {
    /**
     * Fourteen names for ids 0 to 13; convertBrIdToString returns null for any other id.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(14);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "eventListener");
      brNames.put(3, "isChecked");
      brNames.put(4, "isDividerVisible");
      brNames.put(5, "isExpanded");
      brNames.put(6, "isLastItem");
      brNames.put(7, "item");
      brNames.put(8, "menu");
      brNames.put(9, "shopRegister");
      brNames.put(10, "style");
      brNames.put(11, "tag");
      brNames.put(12, "text");
      brNames.put(13, "viewmodel");
    }
  }

  /**
   * Holder class: its static block fills the map on first access to layoutIds, not when the mapper
   * class loads.
   */
  private static class FeedLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);
    static {
      layoutIds.put("layout/fragment_style_0", com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds.fragmentStyleId);
      layoutIds.put("layout/fragment_style_feed_0", com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds.fragmentStyleFeedId);
    }
  }
}
