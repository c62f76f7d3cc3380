/*
 * Data-binding mapper for the favorites module. It registers no layouts of its own, so its layout
 * lookups resolve to 0 or null. It names seven other mappers as dependencies and turns
 * binding-resource ids 0 to 28 into property names. Each getDataBinder returns null after an
 * optional tag check that runs only when the lookup gives a positive id.
 */
package com.kakao.beauty.taldanor.ui.favorite;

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
   * Never filled, so SparseIntArray.get returns 0 for every key, and the tag checks below never
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Filled the first time the nested class is used; ids are dense and sorted by name, from _all at
   * 0 to visible at 28.
   */
  private static class BrIds {
    static final SparseArray<String> brIds = new SparseArray<String>(29);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "benefit");
      brIds.put(2, "category");
      brIds.put(3, "designer");
      brIds.put(4, "dividerVisible");
      brIds.put(5, "eventListener");
      brIds.put(6, "imageClipToPadding");
      brIds.put(7, "imageUrl");
      brIds.put(8, "info");
      brIds.put(9, "infos");
      brIds.put(10, "isChecked");
      brIds.put(11, "isDividerVisible");
      brIds.put(12, "item");
      brIds.put(13, "itemSelectedListener");
      brIds.put(14, "location");
      brIds.put(15, "magazine");
      brIds.put(16, "magazines");
      brIds.put(17, "menu");
      brIds.put(18, "option");
      brIds.put(19, "photo");
      brIds.put(20, "photos");
      brIds.put(21, "selectedExtraChargeOption");
      brIds.put(22, "shop");
      brIds.put(23, "shopRegister");
      brIds.put(24, "style");
      brIds.put(25, "tag");
      brIds.put(26, "text");
      brIds.put(27, "title");
      brIds.put(28, "visible");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app mapper lists every module mapper, the designer component's among them.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
    // Seven mappers in all: base adapters, the shared component, common, and the magazine, menu,
    // shop and style component modules. The list capacity of 7 matches this count.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.taldanor.ui.component.magazine.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.taldanor.ui.component.menu.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.taldanor.ui.component.shop.DataBinderMapperImpl());
    mappers.add(new com.kakao.beauty.taldanor.ui.component.style.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout is unknown here, so null is returned without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Stops a null or empty array before views[0] is read, and returns null for either case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 28 give null; for example, 12 gives item, 28 gives visible and 29 gives
    // null.
    String tmpVal = BrIds.brIds.get(localId);
    return tmpVal;
  }
}
