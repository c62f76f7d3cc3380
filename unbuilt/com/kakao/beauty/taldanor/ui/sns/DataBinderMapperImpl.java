/*
 * Maps two layouts, a summary include and a video item, to their generated bindings for the data
 * binding runtime. A layout resource id is translated to local index 1 or 2. The view's tag must
 * then equal that layout's expected tag before the matching binding class is built. getLayoutId
 * resolves a tag back to its resource id, returning 0 when the tag is unknown or null.
 * convertBrIdToString names binding variable ids 0 to 9. collectDependencies lists three other
 * module mappers that the runtime consults as well.
 */
package com.kakao.beauty.taldanor.ui.sns;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import snsbinding.IncludeSnsSummeryBindingImpl;
import snsbinding.ItemYoutubeVideoBindingImpl;
import snslayout.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is treated
    // as not handled here.
    layoutIdMap.put(LayoutIds.includeSnsSummery, 1);
    layoutIdMap.put(LayoutIds.itemYoutubeVideo, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, an id not put above yields 0, and the method returns null without reading the
    // view's tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag; a view of a known layout id with any other tag throws
      // IllegalArgumentException naming that layout.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/include_sns_summery_0".equals(tag)) {
            return new IncludeSnsSummeryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_sns_summery is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_youtube_video_0".equals(tag)) {
            return new ItemYoutubeVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before any lookup; a non-empty one is only tag-checked
    // and still returns null.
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
    // Keys are the same tag strings the single-view binder compares against, so both lookups stay
    // in step.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/include_sns_summery_0", LayoutIds.includeSnsSummery);
      sKeys.put("layout/item_youtube_video_0", LayoutIds.itemYoutubeVideo);
    }
  }

  private static class BrIdLookup {
    /**
     * Its variable ids differ from the style book mapper's table, for example 9 here is
     * viewModelDelegate.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(10);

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
      brIdNames.put(9, "viewModelDelegate");
    }
  }

}
