/*
 * Maps layout resource ids to data binding classes for five magazine layouts, and resolves binding
 * variable ids and layout tags to strings and back. A layout id is first turned into a local
 * constant from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then matched
 * against the expected tag string before a binding is built. Two holder classes supply the reverse
 * lookups for getLayoutId and convertBrIdToString, and collectDependencies adds two further
 * mappers.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail;

import com.kakao.beauty.taldanor.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.magazine.binding.MagazineContentBindingImpl;
import app.magazine.binding.MagazineDetailBindingImpl;
import app.magazine.binding.MagazineHeaderAltBindingImpl;
import app.magazine.binding.MagazineHeaderBindingImpl;
import app.magazine.binding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTMAGAZINECOMMENTLIST = 1;

  private static final int LAYOUT_FRAGMENTMAGAZINECOMMENTREPORT = 2;

  private static final int LAYOUT_FRAGMENTMAGAZINEDETAIL = 3;

  private static final int LAYOUT_INCLUDEMAGAZINEHEADER = 4;

  private static final int LAYOUT_ITEMMAGAZINETAG = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_comment_list, LAYOUT_FRAGMENTMAGAZINECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_comment_report, LAYOUT_FRAGMENTMAGAZINECOMMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_detail, LAYOUT_FRAGMENTMAGAZINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_magazine_header, LAYOUT_INCLUDEMAGAZINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magazine_tag, LAYOUT_ITEMMAGAZINETAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_magazine_detail yields 3 and reaches the third case, while a
    // layout id not put in the static block yields 0, skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view; a missing tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAGAZINECOMMENTLIST: {
          // Each case accepts only the exact tag string ending in _0; any other tag value throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/fragment_magazine_comment_list_0".equals(tag)) {
            return new MagazineHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINECOMMENTREPORT: {
          if("layout/fragment_magazine_comment_report_0".equals(tag)) {
            return new MagazineHeaderAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_comment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINEDETAIL: {
          if("layout/fragment_magazine_detail_0".equals(tag)) {
            return new MagazineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAGAZINEHEADER: {
          if("layout/include_magazine_header_0".equals(tag)) {
            return new MagazineContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_magazine_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGAZINETAG: {
          if("layout/item_magazine_tag_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magazine_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked and no binding is built here, so for every input the
    // method either throws for a missing tag or returns null.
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
    // Null and unknown tags both map to 0; for example "layout/item_magazine_tag_0" gives
    // R.layout.item_magazine_tag, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so ids 0 to 10 give names (10 gives
    // "viewmodel"), and 11 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only when their sKeys field is first used, so each map
   * is built the first time its lookup runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "detail");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "isDividerVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "shopRegister");
      sKeys.put(8, "tag");
      sKeys.put(9, "text");
      sKeys.put(10, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_magazine_comment_list_0", R.layout.fragment_magazine_comment_list);
      sKeys.put("layout/fragment_magazine_comment_report_0", R.layout.fragment_magazine_comment_report);
      sKeys.put("layout/fragment_magazine_detail_0", R.layout.fragment_magazine_detail);
      sKeys.put("layout/include_magazine_header_0", R.layout.include_magazine_header);
      sKeys.put("layout/item_magazine_tag_0", R.layout.item_magazine_tag);
    }
  }

}
