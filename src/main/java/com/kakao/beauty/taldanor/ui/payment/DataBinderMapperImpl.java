/*
 * Resolves data-binding requests for the payment module's single bound layout. getDataBinder turns
 * a global layout id into a local index through layoutIds. When the root view's tag matches, it
 * builds a FragmentPaymentBinding. getLayoutId maps a tag string back to that layout id, and
 * convertBrIdToString maps binding variable ids to their names. collectDependencies names the
 * further mappers from other modules that sit alongside this one.
 */
package com.kakao.beauty.taldanor.ui.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import paymentbinding.FragmentPaymentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the global layout resource id to a local case number, where 1 is the payment fragment
   * layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(PaymentLayouts.fragmentPaymentLayout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for absent keys, so an id from another module skips to the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a tagged view from a different layout throws instead of
          // returning null.
          if("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, a null tag on the first view throws; in every other case this overload
    // returns null.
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
      return 0;
    }
    // An unknown tag yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_payment_0", PaymentLayouts.fragmentPaymentLayout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isDividerVisible");
      sKeys.put(5, "isVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "shopRegister");
      sKeys.put(8, "tag");
      sKeys.put(9, "text");
      sKeys.put(10, "viewModel");
    }
  }
}
