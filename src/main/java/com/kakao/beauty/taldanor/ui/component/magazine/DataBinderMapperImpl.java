/*
 * Binds the three magazine component layouts, a container row and two card styles. It maps a
 * MagazineLayouts id to a local case number, then checks the root view's tag before building the
 * binding. getLayoutId walks the same relation backward from tag to layout id, and
 * convertBrIdToString names this module's eleven binding ids. The three static tables are set once
 * at class load and only read afterwards.
 */
package com.kakao.beauty.taldanor.ui.component.magazine;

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
   * Case numbers 1 to 3 only select a switch branch and must stay above 0, the value
   * SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ITEMCOMPONENTMAGAZINECONTAINERDEFAULT = 1;

  private static final int LAYOUT_ITEMCOMPONENTMAGAZINEDEFAULT = 2;

  private static final int LAYOUT_ITEMCOMPONENTMAGAZINESQUARE = 3;

  private static final SparseIntArray layoutIdByBrId = new SparseIntArray(3);

  static {
    // Keys are MagazineLayouts ids, and all three must be distinct, because a repeated key would
    // overwrite the earlier case number.
    layoutIdByBrId.put(magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_CONTAINER_DEFAULT, LAYOUT_ITEMCOMPONENTMAGAZINECONTAINERDEFAULT);
    layoutIdByBrId.put(magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_DEFAULT, LAYOUT_ITEMCOMPONENTMAGAZINEDEFAULT);
    layoutIdByBrId.put(magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_SQUARE, LAYOUT_ITEMCOMPONENTMAGAZINESQUARE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the same three dependencies the coupon and designer mappers list, built anew on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 resolve; for example, 6 gives "magazine" and 7 gives "magazines". Any other id
    // gives null.
    return MagazineBrIds.nameByBrId.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Trace: ITEM_COMPONENT_MAGAZINE_SQUARE reads 3, the tag must be
    // "layout/item_component_magazine_square_0", and a MagazineItemBindingImpl is returned. An id
    // outside the table reads 0 and returns null without the tag being read.
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag must equal "layout/<name>_0" for this exact layout; any other tag throws
        // IllegalArgumentException. The container row is the magazine section's
        // MagazineListBinding; the default and square cards are both MagazineItemBinding
        // (MagazineItemBindingImpl; MagazineItemBindingImpl2 repeats it under older field names).
        case  LAYOUT_ITEMCOMPONENTMAGAZINECONTAINERDEFAULT: {
          if("layout/item_component_magazine_container_default_0".equals(tag)) {
            return new app.magazine.binding2.MagazineListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_magazine_container_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMAGAZINEDEFAULT: {
          if("layout/item_component_magazine_default_0".equals(tag)) {
            return new app.magazine.binding2.MagazineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_magazine_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTMAGAZINESQUARE: {
          if("layout/item_component_magazine_square_0".equals(tag)) {
            return new app.magazine.binding2.MagazineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_magazine_square is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because each of the three cases returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null first. The switch below has no cases, so a magazine layout
    // with a tagged first view also returns null.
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
    // Null and unknown tags give 0; for example, "layout/item_component_magazine_default_0" gives
    // MagazineLayouts.ITEM_COMPONENT_MAGAZINE_DEFAULT.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MagazineLayoutIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class MagazineBrIds {
    /**
     * Binding ids are numbered per module: eventListener is 2 here but 3 in the coupon and
     * designer tables. A number read from one module's table says nothing about another's, and
     * capacity 11 matches the entries.
     */
    static final SparseArray<String> nameByBrId = new SparseArray<String>(11);

    static {
      nameByBrId.put(0, "_all");
      nameByBrId.put(1, "benefit");
      nameByBrId.put(2, "eventListener");
      nameByBrId.put(3, "isChecked");
      nameByBrId.put(4, "isDividerVisible");
      nameByBrId.put(5, "item");
      nameByBrId.put(6, "magazine");
      nameByBrId.put(7, "magazines");
      nameByBrId.put(8, "shopRegister");
      nameByBrId.put(9, "tag");
      nameByBrId.put(10, "text");
    }
  }

  private static class MagazineLayoutIds {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdByTag.put("layout/item_component_magazine_container_default_0", magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_CONTAINER_DEFAULT);
      layoutIdByTag.put("layout/item_component_magazine_default_0", magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_DEFAULT);
      layoutIdByTag.put("layout/item_component_magazine_square_0", magazinelayout.MagazineLayouts.ITEM_COMPONENT_MAGAZINE_SQUARE);
    }
  }
}
