/*
 * Maps data-binding layout ids and tags to binding classes for five coupon-screen layouts.
 * getDataBinder turns a layout id into a local index from 1 to 5 through layoutIds, checks the
 * root view's tag against that layout's expected string, and builds the matching binding.
 * getLayoutId uses LayoutTags for the reverse lookup, from tag to layout id. Layouts not in these
 * tables give null or 0, collectDependencies lists four further mappers, and convertBrIdToString
 * names binding variables from a local index table.
 */
package com.kakao.beauty.taldanor.ui.coupons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import coupons.databinding.CouponInfoBindingImpl;
import coupons.databinding.CouponScanBindingImpl;
import coupons.databinding.CouponSummaryBindingImpl;
import coupons.databinding.CouponUsageInfoBindingImpl;
import coupons.databinding.CouponsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 5 matches the five entries. SparseIntArray returns 0 for missing keys, so local
   * indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // Indices here must match the case labels in getDataBinder; for example, couponScanLayoutId
    // maps to 1, which builds CouponScanBindingImpl.
    layoutIds.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponScanLayoutId, 1);
    layoutIds.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponUsageInfoDialogLayoutId, 2);
    layoutIds.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponsLayoutId, 3);
    layoutIds.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponSummaryLayoutId, 4);
    layoutIds.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponUsageInfoItemLayoutId, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of four mapper instances on every call, in this fixed order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.coupon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 11; for example 11 gives "viewmodel" and 12
    // gives null.
    return BrNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in layoutIds yields 0, skips the switch and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must have a tagged root; an untagged one throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: with couponScanLayoutId and tag "layout/fragment_coupon_scan_0", index 1
          // matches and a CouponScanBindingImpl is returned. The same id with any other tag
          // throws.
          if("layout/fragment_coupon_scan_0".equals(tag)) {
            return new CouponScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_scan is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_coupon_usage_info_dialog_0".equals(tag)) {
            return new CouponUsageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_usage_info_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_coupons_0".equals(tag)) {
            return new CouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  4: {
          // Binding class names differ from tag names here: the
          // include_coupons_number_info_message layout binds to CouponSummaryBindingImpl.
          if("layout/include_coupons_number_info_message_0".equals(tag)) {
            return new CouponSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coupons_number_info_message is invalid. Received: " + tag);
        }
        case  5: {
          // Likewise item_coupon_usage_info binds to CouponInfoBindingImpl, while
          // fragment_coupon_usage_info_dialog in case 2 binds to CouponUsageInfoBindingImpl.
          if("layout/item_coupon_usage_info_0".equals(tag)) {
            return new CouponInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_usage_info is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for an index with no case label, which cannot occur while layoutIds holds only
    // 1 to 5.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array returns null before any lookup.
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
    // A null tag returns 0 without touching the map, and unknown tags also give 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_coupons_0" returns CouponLayouts.couponsLayoutId, while
    // "layout/fragment_coupons_1" returns 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrNames {
    /**
     * Local variable ids sorted by name, with "_all" at 0. The numbering differs from the download
     * mapper, where 4 is "isChecked" rather than "info".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(12);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "coupon");
      brNames.put(3, "eventListener");
      brNames.put(4, "info");
      brNames.put(5, "isChecked");
      brNames.put(6, "isDividerVisible");
      brNames.put(7, "item");
      brNames.put(8, "shopRegister");
      brNames.put(9, "tag");
      brNames.put(10, "text");
      brNames.put(11, "viewmodel");
    }
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      // Each tag must equal the string checked in the matching getDataBinder case and pair with
      // the same layout id as in layoutIds, or the lookup and the binding disagree.
      tagToLayoutId.put("layout/fragment_coupon_scan_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponScanLayoutId);
      tagToLayoutId.put("layout/fragment_coupon_usage_info_dialog_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponUsageInfoDialogLayoutId);
      tagToLayoutId.put("layout/fragment_coupons_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponsLayoutId);
      tagToLayoutId.put("layout/include_coupons_number_info_message_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponSummaryLayoutId);
      tagToLayoutId.put("layout/item_coupon_usage_info_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponUsageInfoItemLayoutId);
    }
  }
}
