/*
 * Maps two layouts of this module to their data-binding classes and back. getDataBinder turns a
 * layout resource id into a local index through layoutIds, checks the root view's tag, and builds
 * the matching binding. getLayoutId goes from tag to resource id, and convertBrIdToString names
 * binding variables by index. collectDependencies returns the mappers of other modules alongside
 * this one.
 */
package com.kakao.beauty.taldanor.ui.profile.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.databinding.MobileVerificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTMOBILEVERIFICATION = 1;

  private static final int LAYOUT_INCLUDEDATEPICKER = 2;

  /**
   * Resource id to local index, filled once when the class loads.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ProfileEditLayouts.LAYOUT_MOBILE_VERIFICATION, LAYOUT_FRAGMENTMOBILEVERIFICATION);
    layoutIds.put(ProfileEditLayouts.LAYOUT_INCLUDE_DATE_PICKER, LAYOUT_INCLUDEDATEPICKER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A fresh list is built on each call. It holds three mappers, which matches the initial
    // capacity of 3.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an index with no entry, such as 10 or -1. Only indexes 0 to 9 have names.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which fails the next check and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMOBILEVERIFICATION: {
          // The tag must match exactly. For example, LAYOUT_MOBILE_VERIFICATION with the tag
          // "layout/include_date_picker_0" throws instead of returning null.
          if ("layout/fragment_mobile_verification_0".equals(tag)) {
            return new MobileVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDATEPICKER: {
          if ("layout/include_date_picker_0".equals(tag)) {
            return new app.binding2.NumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_date_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped ids, because each case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only views[0] must carry a tag. A missing tag on a mapped layout throws; otherwise the
    // method returns null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so the tag map is built only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_mobile_verification_0", ProfileEditLayouts.LAYOUT_MOBILE_VERIFICATION);
      sKeys.put("layout/include_date_picker_0", ProfileEditLayouts.LAYOUT_INCLUDE_DATE_PICKER);
    }
  }

  /**
   * Binding variable index to name, built on the first convertBrIdToString call. Index 0 holds
   * "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isDividerVisible");
      sKeys.put(5, "item");
      sKeys.put(6, "shopRegister");
      sKeys.put(7, "tag");
      sKeys.put(8, "text");
      sKeys.put(9, "viewmodel");
    }
  }
}
