package com.kakao.beauty.taldanor.ui.style;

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
   * Maps layout resource ids to local case number 1; get returns 0 for unknown ids, meaning "not
   * this module's layout". The style screen's layout is bound by StyleBindingImpl, the binding the
   * style screen names; the style-tag row is left out: neither its layout nor its binding exists, and
   * nothing shows it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds.fragmentStyleId, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of other modules that are in the build (menu list, style list and style photo
    // list are other versions that are not).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.share.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 21.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 falls through to null, so another mapper can handle the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // The root tag must match exactly; a view inflated from another layout version fails
          // here instead of binding wrongly.
          if("layout/fragment_style_0".equals(tag)) {
            return new app.style.databinding.StyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null; a matching id is only checked for a tag, and no binding is
    // built from a view array.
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
      // Null and unknown tags both give 0, the same "not found" value used in layoutIds.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_style_0", com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds.fragmentStyleId);
    }
  }

  // Binding variable ids and their names
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and must stay in step with the generated constants; 22 is the
     * entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "campaign");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "expend");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "item");
      sKeys.put(6, "menu");
      sKeys.put(7, "menuOption");
      sKeys.put(8, "message");
      sKeys.put(9, "paddingBottom");
      sKeys.put(10, "photo");
      sKeys.put(11, "shop");
      sKeys.put(12, "subtitleVisibility");
      sKeys.put(13, "tag");
      sKeys.put(14, "text");
      sKeys.put(15, "title");
      sKeys.put(16, "type");
      sKeys.put(17, "viewDelegate");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viewModelDelegate");
      sKeys.put(20, "viewmodel");
      sKeys.put(21, "visibleLanveMexLoadingView");
    }
  }
}
