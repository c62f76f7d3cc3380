/*
 * Turns a DesignerViewTypes layout id plus an inflated root view into the generated
 * ViewDataBinding for one of the designer component layouts, and answers the reverse lookup from a
 * layout tag back to that id. getDataBinder goes through two steps in order: layoutIdByBrId maps
 * the layout id to a local case number, then the switch on that number checks the view's tag
 * before it constructs the binding. DesignerBrIds serves convertBrIdToString and DesignerLayoutIds
 * serves getLayoutId. All three tables are filled in static initializers and never written again.
 * collectDependencies lists the androidx base adapters mapper plus the component and ui.common
 * mappers.
 */
package com.kakao.beauty.taldanor.ui.component.designer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the fourteen designer component layouts to their generated bindings, and this module's
 * eleven binding ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers 1 to 14 follow the alphabetical order of the layout names. They only select
   * a case in getDataBinder, so each must be unique and above 0, because 0 is what a missing key
   * reads as.
   */
  private static final int LAYOUT_INCLUDECOMPONENTDESIGNERAROUND = 1;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERAROUND = 2;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERAROUNDLOADING = 3;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERAROUNDOPERATIONBOARD = 4;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERDEFAULT = 5;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERKEYWORDSEARCH = 6;

  private static final int LAYOUT_ITEMCOMPONENTDESIGNERRESERVATION = 7;

  private static final int LAYOUT_ITEMDESIGNERKEYWORDSEARCHLOADING = 8;

  private static final int LAYOUT_ITEMINTERNALAROUNDDESIGNERBENEFIT = 9;

  private static final int LAYOUT_ITEMINTERNALAROUNDDESIGNEROPERATIONBOARD = 10;

  private static final int LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLE = 11;

  private static final int LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLEMORE = 12;

  private static final int LAYOUT_ITEMINTERNALDESIGNERBENEFIT = 13;

  /**
   * The capacities given to SparseIntArray and HashMap are only starting sizes, so a fifteenth
   * layout still works if 14 is left as it is.
   */
  private static final int LAYOUT_ITEMSHOPDESIGNER = 14;

  /**
   * Keys are DesignerViewTypes layout ids and values are the local case numbers above. Capacity 14
   * matches the entry count. A new layout needs an entry here, a case in getDataBinder and a tag
   * in DesignerLayoutIds. Without the entry or the case, binding returns null; without the tag,
   * getLayoutId returns 0.
   */
  private static final SparseIntArray layoutIdByBrId = new SparseIntArray(14);

  static {
    // SparseIntArray.put replaces an existing key, so two DesignerViewTypes constants with equal
    // values would leave only the later mapping in place.
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.INCLUDE_COMPONENT_DESIGNER_AROUND, LAYOUT_INCLUDECOMPONENTDESIGNERAROUND);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND, LAYOUT_ITEMCOMPONENTDESIGNERAROUND);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND_LOADING, LAYOUT_ITEMCOMPONENTDESIGNERAROUNDLOADING);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD, LAYOUT_ITEMCOMPONENTDESIGNERAROUNDOPERATIONBOARD);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_DEFAULT, LAYOUT_ITEMCOMPONENTDESIGNERDEFAULT);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH, LAYOUT_ITEMCOMPONENTDESIGNERKEYWORDSEARCH);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_RESERVATION, LAYOUT_ITEMCOMPONENTDESIGNERRESERVATION);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_DESIGNER_KEYWORD_SEARCH_LOADING, LAYOUT_ITEMDESIGNERKEYWORDSEARCHLOADING);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_BENEFIT, LAYOUT_ITEMINTERNALAROUNDDESIGNERBENEFIT);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_OPERATION_BOARD, LAYOUT_ITEMINTERNALAROUNDDESIGNEROPERATIONBOARD);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_STYLE, LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLE);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_STYLE_MORE, LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLEMORE);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_DESIGNER_BENEFIT, LAYOUT_ITEMINTERNALDESIGNERBENEFIT);
    layoutIdByBrId.put(app.designer.ui.DesignerViewTypes.item_shop_designer, LAYOUT_ITEMSHOPDESIGNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the same three dependency mappers; the list is not cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 resolve to names; for example, 4 gives "imageUrl". Any other id gives null from
    // SparseArray.get.
    return DesignerBrIds.nameByBrId.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Trace: layoutId DesignerViewTypes.ITEM_COMPONENT_DESIGNER_DEFAULT reads 5, the view's tag
    // must be "layout/item_component_designer_default_0", and
    // ItemComponentDesignerDefaultBindingImpl comes back. A layout id not in the table reads 0,
    // and the method returns null without touching the view.
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. An untagged view of some other layout
      // passes through to null, but an untagged view of a designer layout throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECOMPONENTDESIGNERAROUND: {
          // Tags are compared with equals, so only the exact "layout/<name>_0" string is accepted.
          // A tag for any other layout, even another designer one, throws IllegalArgumentException
          // instead of trying a different case.
          if("layout/include_component_designer_around_0".equals(tag)) {
            // Binding classes come from two packages, app.databinding7 and designerbinding, and
            // their names do not follow the layout names, so read each pairing from this switch
            // rather than infer it.
            return new app.databinding7.BenefitItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_component_designer_around is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERAROUND: {
          if("layout/item_component_designer_around_0".equals(tag)) {
            return new app.databinding7.FragmentBenefitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_around is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERAROUNDLOADING: {
          if("layout/item_component_designer_around_loading_0".equals(tag)) {
            // Each of the two loading layouts has its own binding class: CardShimmerBindingImpl
            // here, and ShimmerLayoutBindingImpl for item_designer_keyword_search_loading below.
            return new app.databinding7.CardShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_around_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERAROUNDOPERATIONBOARD: {
          if("layout/item_component_designer_around_operation_board_0".equals(tag)) {
            return new app.databinding7.PortfolioSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_around_operation_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERDEFAULT: {
          if("layout/item_component_designer_default_0".equals(tag)) {
            return new designerbinding.ItemComponentDesignerDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERKEYWORDSEARCH: {
          if("layout/item_component_designer_keyword_search_0".equals(tag)) {
            return new app.databinding7.DesignerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_keyword_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTDESIGNERRESERVATION: {
          if("layout/item_component_designer_reservation_0".equals(tag)) {
            return new designerbinding.ItemComponentDesignerReservationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_component_designer_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNERKEYWORDSEARCHLOADING: {
          if("layout/item_designer_keyword_search_loading_0".equals(tag)) {
            return new app.databinding7.ShimmerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_designer_keyword_search_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALAROUNDDESIGNERBENEFIT: {
          if("layout/item_internal_around_designer_benefit_0".equals(tag)) {
            // The three internal-around layouts in a row map to BenefitBindingImpl,
            // CategoryBindingImpl and BannerBindingImpl, while style_more uses a designerbinding
            // class.
            return new app.databinding7.BenefitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_designer_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALAROUNDDESIGNEROPERATIONBOARD: {
          if("layout/item_internal_around_designer_operation_board_0".equals(tag)) {
            return new app.databinding7.CategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_designer_operation_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLE: {
          if("layout/item_internal_around_designer_style_0".equals(tag)) {
            return new app.databinding7.BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_designer_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALAROUNDDESIGNERSTYLEMORE: {
          if("layout/item_internal_around_designer_style_more_0".equals(tag)) {
            return new designerbinding.ItemInternalAroundDesignerStyleMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_designer_style_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALDESIGNERBENEFIT: {
          if("layout/item_internal_designer_benefit_0".equals(tag)) {
            // item_internal_designer_benefit, distinct from item_internal_around_designer_benefit
            // above, is bound by ItemInternalLordeRelBindingImpl.
            return new designerbinding.ItemInternalLordeRelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_designer_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPDESIGNER: {
          if("layout/item_shop_designer_0".equals(tag)) {
            // This case is reached through the lowercase DesignerViewTypes.item_shop_designer key,
            // which is put last in the static block.
            return new app.databinding7.DesignerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_designer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fourteen keys, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a designer layout with a tagged first view this overload
      // still returns null. Only the missing-tag check can end it differently.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example, "layout/item_shop_designer_0" gives
    // DesignerViewTypes.item_shop_designer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DesignerLayoutIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class DesignerBrIds {
    /**
     * Capacity 11 matches ids 0 to 10. The numbering belongs to this module alone: "designer" is 2
     * here, while the coupon table gives 2 to "coupon".
     */
    static final SparseArray<String> nameByBrId = new SparseArray<String>(11);

    static {
      nameByBrId.put(0, "_all");
      nameByBrId.put(1, "benefit");
      nameByBrId.put(2, "designer");
      nameByBrId.put(3, "eventListener");
      nameByBrId.put(4, "imageUrl");
      nameByBrId.put(5, "isChecked");
      nameByBrId.put(6, "isDividerVisible");
      nameByBrId.put(7, "item");
      nameByBrId.put(8, "shopRegister");
      nameByBrId.put(9, "tag");
      nameByBrId.put(10, "text");
    }
  }

  private static class DesignerLayoutIds {
    /**
     * Keys must match the tag strings checked in getDataBinder character for character. Otherwise
     * getLayoutId and getDataBinder disagree about which tag belongs to which layout.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(14);

    static {
      layoutIdByTag.put("layout/include_component_designer_around_0", app.designer.ui.DesignerViewTypes.INCLUDE_COMPONENT_DESIGNER_AROUND);
      layoutIdByTag.put("layout/item_component_designer_around_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND);
      layoutIdByTag.put("layout/item_component_designer_around_loading_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND_LOADING);
      layoutIdByTag.put("layout/item_component_designer_around_operation_board_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_AROUND_OPERATION_BOARD);
      layoutIdByTag.put("layout/item_component_designer_default_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_DEFAULT);
      layoutIdByTag.put("layout/item_component_designer_keyword_search_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH);
      layoutIdByTag.put("layout/item_component_designer_reservation_0", app.designer.ui.DesignerViewTypes.ITEM_COMPONENT_DESIGNER_RESERVATION);
      layoutIdByTag.put("layout/item_designer_keyword_search_loading_0", app.designer.ui.DesignerViewTypes.ITEM_DESIGNER_KEYWORD_SEARCH_LOADING);
      layoutIdByTag.put("layout/item_internal_around_designer_benefit_0", app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_BENEFIT);
      layoutIdByTag.put("layout/item_internal_around_designer_operation_board_0", app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_OPERATION_BOARD);
      layoutIdByTag.put("layout/item_internal_around_designer_style_0", app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_STYLE);
      layoutIdByTag.put("layout/item_internal_around_designer_style_more_0", app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_AROUND_DESIGNER_STYLE_MORE);
      layoutIdByTag.put("layout/item_internal_designer_benefit_0", app.designer.ui.DesignerViewTypes.ITEM_INTERNAL_DESIGNER_BENEFIT);
      layoutIdByTag.put("layout/item_shop_designer_0", app.designer.ui.DesignerViewTypes.item_shop_designer);
    }
  }
}
