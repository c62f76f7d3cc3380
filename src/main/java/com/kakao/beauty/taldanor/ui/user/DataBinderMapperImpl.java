/*
 * Maps the survey dialog layout to its generated binding class for Android data binding.
 * getDataBinder turns a layout resource id into a local code through layoutCodes, checks the root
 * view's tag against the expected name, then builds the binding. Unknown ids give null, so another
 * mapper can handle them. Two lazily built tables translate binding ids to names and tags to
 * layout ids.
 */
package com.kakao.beauty.taldanor.ui.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resourceids.LayoutIds;

import userbinding.DesignerSatisfactionSurveysDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here and codes start at 1.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(LayoutIds.designerSatisfactionSurveysDialog, 1);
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
    // For example, 9 gives "viewmodel", and an id with no entry, such as 10, gives null.
    return BindingNameMap.brIdNames.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int view_raw_id) {
    // For example, LayoutIds.designerSatisfactionSurveysDialog maps to 1, while any other id maps
    // to 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(view_raw_id);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The switch below depends on the tag, so an untagged root fails at once instead of being
        // bound without a check.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag for this layout is accepted; any other tag on a view with this id
          // fails with the exception below.
          if ("layout/fragment_designer_satisfaction_surveys_dialog_0".equals(tag)) {
            return new DesignerSatisfactionSurveysDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_satisfaction_surveys_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path ends in null, but a known layout whose first view has no tag still fails.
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
    // A null tag and an unknown tag both give 0, the same value that layoutCodes uses for "not
    // found".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_designer_satisfaction_surveys_dialog_0" gives
    // LayoutIds.designerSatisfactionSurveysDialog.
    Integer tmpVal = LayoutIdByNameMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BindingNameMap {
    /**
     * Kept in a nested class, so this table is built only when convertBrIdToString first reads it;
     * it covers ids 0 to 9.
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
      brIdNames.put(9, "viewmodel");
    }
  }

  private static class LayoutIdByNameMap {
    /**
     * Maps tag strings back to layout resource ids, and like brIdNames it is built only on first
     * use.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(1);
    static {
      layoutIdByName.put("layout/fragment_designer_satisfaction_surveys_dialog_0", LayoutIds.designerSatisfactionSurveysDialog);
    }
  }
}
