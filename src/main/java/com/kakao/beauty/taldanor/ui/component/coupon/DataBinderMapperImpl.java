/*
 * Resolves the binding for a coupon row view in two steps: getDataBinder turns a CouponLayouts id
 * into a small local case number through layoutIdByBrId, then checks the root view's tag before it
 * builds the binding. getLayoutId runs the other way, from tag string to layout id. The static
 * tables are filled once at class load and only read afterwards, and collectDependencies names
 * three further mappers as this module's dependencies.
 */
package com.kakao.beauty.taldanor.ui.component.coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coupon.binding.CouponDetailBindingImpl;
import coupon.binding.CouponItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two coupon item layouts to their bindings (coupon.binding, which the coupon adapters
 * inflate through app.coupon.ui.LayoutIds), and this module's binding ids to
 * their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers only pick a switch branch. They must stay above 0, because
   * SparseIntArray.get answers 0 for a key it does not hold.
   */
  private static final int LAYOUT_ITEMCOUPON = 1;

  private static final int LAYOUT_ITEMDOWNLOADABLECOUPON = 2;

  private static final SparseIntArray layoutIdByBrId = new SparseIntArray(2);

  static {
    layoutIdByBrId.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.ITEM_COUPON, LAYOUT_ITEMCOUPON);
    layoutIdByBrId.put(com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.ITEM_DOWNLOADABLE_COUPON, LAYOUT_ITEMDOWNLOADABLECOUPON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on every call, and capacity 3 matches the
    // three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 9; for example, 2 yields "coupon".
    return CouponBrIds.nameByBrId.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads as 0 here, so the method returns null instead of throwing and
    // never reads the view's tag.
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOUPON: {
          // A known layout whose tag is not exactly this string throws. item_coupon yields
          // CouponDetailBindingImpl and item_downloadable_coupon yields CouponItemBindingImpl.
          if("layout/item_coupon_0".equals(tag)) {
            return new CouponDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADABLECOUPON: {
          if("layout/item_downloadable_coupon_0".equals(tag)) {
            return new CouponItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_downloadable_coupon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no views there is no tag to read, so null comes back before any lookup. The switch
    // below has no cases, so a known layout still ends in null once its first view proves tagged.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_coupon_0" returns CouponLayouts.ITEM_COUPON, while any other
    // string, including one without the _0 suffix, returns 0.
    Integer tmpVal = CouponLayoutIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class CouponBrIds {
    static final SparseArray<String> nameByBrId = new SparseArray<String>(10);

    static {
      nameByBrId.put(0, "_all");
      nameByBrId.put(1, "benefit");
      nameByBrId.put(2, "coupon");
      nameByBrId.put(3, "eventListener");
      nameByBrId.put(4, "isChecked");
      nameByBrId.put(5, "isDividerVisible");
      nameByBrId.put(6, "item");
      nameByBrId.put(7, "shopRegister");
      nameByBrId.put(8, "tag");
      nameByBrId.put(9, "text");
    }
  }

  private static class CouponLayoutIds {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdByTag.put("layout/item_coupon_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.ITEM_COUPON);
      layoutIdByTag.put("layout/item_downloadable_coupon_0", com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.ITEM_DOWNLOADABLE_COUPON);
    }
  }
}
