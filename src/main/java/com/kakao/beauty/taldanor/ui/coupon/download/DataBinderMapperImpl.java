/*
 * Maps data-binding layout ids and tags to binding classes for the coupon download dialog.
 * getDataBinder first turns a layout id into a local index through layoutIds, then checks the root
 * view's tag against the expected string before building CouponDownloadBindingImpl. getLayoutId
 * does the reverse lookup, from tag to layout id, through LayoutTags. convertBrIdToString names
 * binding variables by their local index, and collectDependencies lists two further mappers.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.coupon.databinding.CouponDownloadBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are global layout ids and values are local indices starting at 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 can never be a valid index.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(CouponDownloadDialogLayoutIds.layoutId, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 9; for example 2 gives "coupon" and 10 gives
    // null.
    return BrNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and reaches the final return null, meaning
    // this mapper does not handle it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, an untagged root view is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: CouponDownloadDialogLayoutIds.layoutId gives index 1. A view tagged
          // "layout/fragment_coupon_download_dialog_0" then gets a CouponDownloadBindingImpl, and
          // any other tag throws.
          if("layout/fragment_coupon_download_dialog_0".equals(tag)) {
            return new CouponDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_download_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no root views there is nothing to bind, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No case here builds a binding from several roots, so
      // every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0; the one known tag maps to
    // CouponDownloadDialogLayoutIds.layoutId.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrNames {
    /**
     * Indices are local to this mapper: 4 is "isChecked" here but "info" in the coupons mapper.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(10);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "coupon");
      brNames.put(3, "eventListener");
      brNames.put(4, "isChecked");
      brNames.put(5, "isDividerVisible");
      brNames.put(6, "item");
      brNames.put(7, "shopRegister");
      brNames.put(8, "tag");
      brNames.put(9, "text");
    }
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      // This is the inverse of the case-1 tag check in getDataBinder, so the tag string and layout
      // id must match those used in layoutIds.
      tagToLayoutId.put("layout/fragment_coupon_download_dialog_0", com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadDialogLayoutIds.layoutId);
    }
  }
}
