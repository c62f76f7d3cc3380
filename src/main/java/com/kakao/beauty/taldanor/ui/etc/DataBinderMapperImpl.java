/*
 * Resolves the two brand shop layouts of the keyword search home to their binding classes for the
 * data binding library. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, the root view's tag is checked against that layout's expected tag, and only then is the
 * binding built. The inner lookups answer the reverse questions, tag to layout id and BR id to
 * variable name, and collectDependencies hands back the base adapters mapper.
 */
package com.kakao.beauty.taldanor.ui.etc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import com.kakao.beauty.taldanor.BR;

import databinding2.BrandShopBindingImpl;
import databinding2.BrandShopItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the ui/etc module, which the home, event banner and location search mappers list among their
 * dependencies: the keyword search home's brand shop rows (item_brand_shop and its items).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * check below reads as a layout of another module.
   */
  private static final int LAYOUT_ITEMBRANDSHOP = 1;

  private static final int LAYOUT_ITEMBRANDSHOPITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brandShop, LAYOUT_ITEMBRANDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brandShopItem, LAYOUT_ITEMBRANDSHOPITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example LayoutIds.brandShop gives 1 and reaches the first case; any other layout id
    // gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBRANDSHOP: {
          // Only this exact tag is accepted; a view inflated from another layout throws rather
          // than being bound with the wrong class.
          if ("layout/item_brand_shop_0".equals(tag)) {
            return new BrandShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSHOPITEM: {
          if ("layout/item_brand_shop_item_0".equals(tag)) {
            return new BrandShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_shop_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For this module's layouts a tag is still required here, yet no path builds a binding, so the
    // result is either null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // An unknown tag maps to 0, the same no-layout value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not among the five listed gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemViewModel, "itemViewModel");
      sKeys.put(BR.listViewModel, "listViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_brand_shop_0", LayoutIds.brandShop);
      sKeys.put("layout/item_brand_shop_item_0", LayoutIds.brandShopItem);
    }
  }
}
