/*
 * Maps the two web fragment layouts to their generated binding classes for Android data binding. A
 * layout id from WebLayoutIds becomes code 1 or 2 through layoutCodes. The root's tag must then
 * match that layout's expected name before DefaultWebBinding or NoticeWebBinding is built. Ids it
 * does not know give null, leaving them to another mapper. Lazily built tables map binding ids to
 * names and tags back to layout ids.
 */
package com.kakao.beauty.taldanor.ui.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import webbinding.DefaultWebBinding;
import webbinding.NoticeWebBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray gives 0 for absent keys, so codes start at 1 and a 0 means the layout is not
   * handled here.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(WebLayoutIds.defaultWebLayoutId, 1);
    layoutCodes.put(WebLayoutIds.noticeWebLayoutId, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Ids 0 to 8 have names; 9 and above give null here.
    return BindingNameMap.brIdNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int view_raw_id) {
    // For example, WebLayoutIds.noticeWebLayoutId gives 2 and selects the NoticeWebBinding case;
    // an id not in the table gives 0 and the method returns null.
    int localizedLayoutId = layoutCodes.get(view_raw_id);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Both cases pick their binding by the tag, so a root without a tag is refused before the
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this layout exactly; a view with this id but another tag fails with
          // the exception below.
          if ("layout/fragment_default_web_0".equals(tag)) {
            return new DefaultWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_web is invalid. Received: " + tag);
        }
        case  2: {
          // Same exact-match rule for the notice layout, with its own expected tag.
          if ("layout/fragment_notice_web_0".equals(tag)) {
            return new NoticeWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null on every path, but a known layout whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // Null and unknown tags both return 0, the same "not found" value that layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_default_web_0" gives WebLayoutIds.defaultWebLayoutId.
    Integer tmpVal = LayoutIdByNameMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BindingNameMap {
    /**
     * Lives in a nested class, so it is built only when convertBrIdToString first reads it.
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

  private static class LayoutIdByNameMap {
    /**
     * Reverse lookup from tag to layout id, holding exactly the two layouts found in layoutCodes.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(2);
    static {
      layoutIdByName.put("layout/fragment_default_web_0", WebLayoutIds.defaultWebLayoutId);
      layoutIdByName.put("layout/fragment_notice_web_0", WebLayoutIds.noticeWebLayoutId);
    }
  }
}
