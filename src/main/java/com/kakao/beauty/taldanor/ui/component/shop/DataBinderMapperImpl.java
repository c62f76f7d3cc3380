/*
 * Resolves the shop screens' layout ids and root-view tags to generated binding classes, and
 * numeric binding ids to names. The single-view getDataBinder turns a layout id into a local index
 * through layoutIdToIndex. It then compares the view's tag with one fixed string and builds the
 * matching binding, throwing when the tag is missing or different. getLayoutId and
 * convertBrIdToString read two holder-class tables built on first use, while layoutIdToIndex is
 * filled when the outer class initialises. collectDependencies lists the same three mappers as the
 * review mapper.
 */
package com.kakao.beauty.taldanor.ui.component.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.shop.binding.CardBenefitBindingImpl;
import app.shop.binding.ShopBenefitItemBinding;
import app.shop.binding.ShopBenefitTextBinding;
import app.shop.binding.ShopAdBinding;
import app.shop.binding.ShopTextFlagBinding;
import app.shop.binding.ShopDetailBinding2;
import app.shop.binding.ItemShopAdBinding;
import app.shop.binding.IncludeShopV2Binding;
import app.shop.binding.ItemShopAdfitBinding;
import app.shop.binding.ItemComponentDorlaVelBinding;
import app.shop.binding.ItemShopBinding;
import app.shop.binding.ShopV2BindingImpl;
import app.shop.binding.ShopListBindingImpl;
import app.shop.binding.ShopSingleBindingImpl;
import app.shop.binding.ComponentUnregisterBindingImpl;
import app.shop.binding.ShimmerSkeletonBinding;
import app.shop.binding.ShopBenefitTextBinding2;
import app.shop.binding.ShopContainerBinding;
import app.shop.binding.ClickableImageBinding;
import app.shop.binding.CardImageBinding;
import app.shop.binding.BenefitListBinding;

/**
 * Uses the same scheme as the review mapper, for 21 layouts: a resource id from
 * app.resourceids.LayoutIds, a local index from 1 to 24, and the root tag "layout/<name>_0". A new
 * layout needs an index constant, a put in each static block and a case in the single-view switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * include_component_around_shop (1), include_component_unregister_around_shop (2) and
   * item_component_around_shop_loading (7) are mapped by the my-around map and search mappers, so
   * they are not mapped here a second time.
   *
   * Indices begin at 1 and must stay distinct. 0 is what SparseIntArray.get returns for an unknown
   * id, and both getDataBinder methods treat it as "not handled here".
   */
  private static final int INCLUDE_KEYWORD_SEARCH_AD = 3;

  /**
   * include_shop and include_shop_v2 get separate indices, 4 and 5, and separate tags, so a view
   * inflated from one cannot be bound under the other's layout id.
   */
  private static final int INCLUDE_SHOP = 4;

  private static final int INCLUDE_SHOP_V2 = 5;

  private static final int ITEM_COMPONENT_AROUND_SHOP = 6;

  /**
   * Index 7 is skipped between 6 and 8. The switch compares against these constants rather than
   * counting them, so gaps change nothing as long as no two constants share a value.
   */
  private static final int ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD = 8;

  private static final int ITEM_COMPONENT_UNREGISTER_AROUND_SHOP = 9;

  private static final int ITEM_INTERNAL_AROUND_SHOP_BENEFIT = 10;

  private static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW = 11;

  private static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE = 12;

  private static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290 = 13;

  private static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL = 14;

  private static final int ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD = 15;

  private static final int ITEM_INTERNAL_SHOP_BENEFIT = 16;

  private static final int ITEM_KEYWORD_LOCATION_TITLE = 17;

  private static final int ITEM_SHOP = 18;

  private static final int ITEM_SHOP_AD = 19;

  private static final int ITEM_SHOP_ADFIT = 20;

  private static final int ITEM_SHOP_KEYWORD_SEARCH = 21;

  private static final int ITEM_SHOP_KEYWORD_SEARCH_AD = 22;

  private static final int ITEM_SHOP_KEYWORD_SEARCH_LOADING = 23;

  private static final int ITEM_SHOP_MY_AROUND = 24;

  /**
   * Initial capacity 21 equals the number of puts below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(21);

  static {
    // Runs once at class initialisation. If two LayoutIds constants were equal, the later put
    // would replace the earlier one, and a view of the earlier layout would reach the later case
    // and fail its tag check.
    layoutIdToIndex.put(app.resourceids.LayoutIds.INCLUDE_KEYWORD_SEARCH_AD, INCLUDE_KEYWORD_SEARCH_AD);
    layoutIdToIndex.put(app.resourceids.LayoutIds.INCLUDE_SHOP, INCLUDE_SHOP);
    layoutIdToIndex.put(app.resourceids.LayoutIds.INCLUDE_SHOP_V2, INCLUDE_SHOP_V2);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_COMPONENT_AROUND_SHOP, ITEM_COMPONENT_AROUND_SHOP);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD, ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_COMPONENT_UNREGISTER_AROUND_SHOP, ITEM_COMPONENT_UNREGISTER_AROUND_SHOP);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_BENEFIT, ITEM_INTERNAL_AROUND_SHOP_BENEFIT);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW, ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE, ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290, ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL, ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD, ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_INTERNAL_SHOP_BENEFIT, ITEM_INTERNAL_SHOP_BENEFIT);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_KEYWORD_LOCATION_TITLE, ITEM_KEYWORD_LOCATION_TITLE);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP, ITEM_SHOP);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_AD, ITEM_SHOP_AD);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_ADFIT, ITEM_SHOP_ADFIT);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH, ITEM_SHOP_KEYWORD_SEARCH);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH_AD, ITEM_SHOP_KEYWORD_SEARCH_AD);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH_LOADING, ITEM_SHOP_KEYWORD_SEARCH_LOADING);
    layoutIdToIndex.put(app.resourceids.LayoutIds.ITEM_SHOP_MY_AROUND, ITEM_SHOP_MY_AROUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not know gives 0, so the tag is never read and the call ends at
    // return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is called directly on view, so for a mapped id a null view fails here before any
      // tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // The exception is unchecked and not caught in this method, so it reaches whoever asked
        // for the binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  INCLUDE_KEYWORD_SEARCH_AD:
          // The tag must match in full. "layout/include_keyword_search_ad_0" returns a new
          // ShopAdBinding, while another layout's tag, a different suffix or a non-String tag
          // object throws the IllegalArgumentException below with the received value.
          if ("layout/include_keyword_search_ad_0".equals(tag)) {
            return new ShopAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_keyword_search_ad is invalid. Received: " + tag);
        case  INCLUDE_SHOP:
          if ("layout/include_shop_0".equals(tag)) {
            return new ShopDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop is invalid. Received: " + tag);
        case  INCLUDE_SHOP_V2:
          if ("layout/include_shop_v2_0".equals(tag)) {
            return new IncludeShopV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_v2 is invalid. Received: " + tag);
        case  ITEM_COMPONENT_AROUND_SHOP:
          if ("layout/item_component_around_shop_0".equals(tag)) {
            return new ItemComponentDorlaVelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_around_shop is invalid. Received: " + tag);
        case  ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD:
          if ("layout/item_component_around_shop_operation_board_0".equals(tag)) {
            return new ShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_around_shop_operation_board is invalid. Received: " + tag);
        case  ITEM_COMPONENT_UNREGISTER_AROUND_SHOP:
          if ("layout/item_component_unregister_around_shop_0".equals(tag)) {
            return new ComponentUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_unregister_around_shop is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_BENEFIT:
          if ("layout/item_internal_around_shop_benefit_0".equals(tag)) {
            return new ShopBenefitTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_benefit is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW:
          if ("layout/item_internal_around_shop_image_arrow_0".equals(tag)) {
            return new ClickableImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_image_arrow is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE:
          if ("layout/item_internal_around_shop_image_square_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_image_square is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290:
          if ("layout/item_internal_around_shop_image_width_290_0".equals(tag)) {
            return new BenefitListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_image_width_290 is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL:
          if ("layout/item_internal_around_shop_image_width_full_0".equals(tag)) {
            return new CardBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_image_width_full is invalid. Received: " + tag);
        case  ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD:
          if ("layout/item_internal_around_shop_operation_board_0".equals(tag)) {
            return new ShopBenefitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_around_shop_operation_board is invalid. Received: " + tag);
        case  ITEM_INTERNAL_SHOP_BENEFIT:
          if ("layout/item_internal_shop_benefit_0".equals(tag)) {
            return new ShopBenefitTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_shop_benefit is invalid. Received: " + tag);
        case  ITEM_KEYWORD_LOCATION_TITLE:
          if ("layout/item_keyword_location_title_0".equals(tag)) {
            return new ShopTextFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword_location_title is invalid. Received: " + tag);
        // The case is chosen by layout id, not by tag. A view tagged "layout/item_shop_ad_0" but
        // passed with the ITEM_SHOP id throws here rather than reaching the ITEM_SHOP_AD case.
        case  ITEM_SHOP:
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        case  ITEM_SHOP_AD:
          if ("layout/item_shop_ad_0".equals(tag)) {
            return new ItemShopAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_ad is invalid. Received: " + tag);
        case  ITEM_SHOP_ADFIT:
          if ("layout/item_shop_adfit_0".equals(tag)) {
            return new ItemShopAdfitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_adfit is invalid. Received: " + tag);
        case  ITEM_SHOP_KEYWORD_SEARCH:
          if ("layout/item_shop_keyword_search_0".equals(tag)) {
            return new ShopSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_keyword_search is invalid. Received: " + tag);
        case  ITEM_SHOP_KEYWORD_SEARCH_AD:
          if ("layout/item_shop_keyword_search_ad_0".equals(tag)) {
            return new ShopV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_keyword_search_ad is invalid. Received: " + tag);
        // Example: LayoutIds.ITEM_SHOP_KEYWORD_SEARCH_LOADING maps to 23 in layoutIdToIndex and
        // lands here; with tag "layout/item_shop_keyword_search_loading_0" it returns a
        // ShimmerSkeletonBinding.
        case  ITEM_SHOP_KEYWORD_SEARCH_LOADING:
          if ("layout/item_shop_keyword_search_loading_0".equals(tag)) {
            return new ShimmerSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_keyword_search_loading is invalid. Received: " + tag);
        case  ITEM_SHOP_MY_AROUND:
          if ("layout/item_shop_my_around_0".equals(tag)) {
            return new ShopContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_my_around is invalid. Received: " + tag);
      }
    }
    // Only unmapped ids reach this line, because all 21 stored indices have a case and each case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped id the first view must carry a tag, or a RuntimeException is thrown. Even
      // with a tag the method returns null, because no case builds a binding from a view array,
      // and the other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so a caller cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises ShopLayoutIdMap. Example: "layout/item_shop_my_around_0"
    // gives LayoutIds.ITEM_SHOP_MY_AROUND, which layoutIdToIndex turns into 24, and getDataBinder
    // with that id and tag returns a ShopContainerBinding.
    Integer tmpVal = ShopLayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 14 are known, and any other id returns null. The ids are local to each mapper:
    // 3 names eventListener here but firstItem in the review mapper's table, so the same id gives
    // different names depending on the mapper.
    String tmpVal = ShopBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns three new instances; the capacity 3 equals the number of adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it fills its table on the first convertBrIdToString call. It holds 15
   * entries with ids 0 to 14 and no gaps, matching the capacity.
   */
  private static class ShopBrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(15);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "benefit");
      brIdToName.put(2, "dividerVisible");
      brIdToName.put(3, "eventListener");
      brIdToName.put(4, "imageClipToPadding");
      brIdToName.put(5, "imageUrl");
      brIdToName.put(6, "isChecked");
      brIdToName.put(7, "isDividerVisible");
      brIdToName.put(8, "item");
      brIdToName.put(9, "location");
      brIdToName.put(10, "shop");
      brIdToName.put(11, "shopRegister");
      brIdToName.put(12, "tag");
      brIdToName.put(13, "text");
      brIdToName.put(14, "visible");
    }
  }

  /**
   * Holds the tag-to-layout-id table and is initialised on the first getLayoutId call. Its 21 keys
   * are exactly the tag strings compared in getDataBinder, and its values are the LayoutIds
   * constants used as keys of layoutIdToIndex, so a tag read from a view can pass through
   * getLayoutId and back into getDataBinder.
   */
  private static class ShopLayoutIdMap {
    /**
     * With the default 0.75 load factor, capacity 21 gives a 32-slot table with a threshold of 24,
     * so all 21 puts fit without resizing.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(21);
    static {
      // A misspelled key here would not affect getDataBinder, which compares its own string
      // literals, but getLayoutId would return 0 for the correct tag.
      layoutNameToId.put("layout/include_keyword_search_ad_0", app.resourceids.LayoutIds.INCLUDE_KEYWORD_SEARCH_AD);
      layoutNameToId.put("layout/include_shop_0", app.resourceids.LayoutIds.INCLUDE_SHOP);
      layoutNameToId.put("layout/include_shop_v2_0", app.resourceids.LayoutIds.INCLUDE_SHOP_V2);
      layoutNameToId.put("layout/item_component_around_shop_0", app.resourceids.LayoutIds.ITEM_COMPONENT_AROUND_SHOP);
      layoutNameToId.put("layout/item_component_around_shop_operation_board_0", app.resourceids.LayoutIds.ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD);
      layoutNameToId.put("layout/item_component_unregister_around_shop_0", app.resourceids.LayoutIds.ITEM_COMPONENT_UNREGISTER_AROUND_SHOP);
      layoutNameToId.put("layout/item_internal_around_shop_benefit_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_BENEFIT);
      layoutNameToId.put("layout/item_internal_around_shop_image_arrow_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW);
      layoutNameToId.put("layout/item_internal_around_shop_image_square_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE);
      layoutNameToId.put("layout/item_internal_around_shop_image_width_290_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290);
      layoutNameToId.put("layout/item_internal_around_shop_image_width_full_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL);
      layoutNameToId.put("layout/item_internal_around_shop_operation_board_0", app.resourceids.LayoutIds.ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD);
      layoutNameToId.put("layout/item_internal_shop_benefit_0", app.resourceids.LayoutIds.ITEM_INTERNAL_SHOP_BENEFIT);
      layoutNameToId.put("layout/item_keyword_location_title_0", app.resourceids.LayoutIds.ITEM_KEYWORD_LOCATION_TITLE);
      layoutNameToId.put("layout/item_shop_0", app.resourceids.LayoutIds.ITEM_SHOP);
      layoutNameToId.put("layout/item_shop_ad_0", app.resourceids.LayoutIds.ITEM_SHOP_AD);
      layoutNameToId.put("layout/item_shop_adfit_0", app.resourceids.LayoutIds.ITEM_SHOP_ADFIT);
      layoutNameToId.put("layout/item_shop_keyword_search_0", app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH);
      layoutNameToId.put("layout/item_shop_keyword_search_ad_0", app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH_AD);
      layoutNameToId.put("layout/item_shop_keyword_search_loading_0", app.resourceids.LayoutIds.ITEM_SHOP_KEYWORD_SEARCH_LOADING);
      layoutNameToId.put("layout/item_shop_my_around_0", app.resourceids.LayoutIds.ITEM_SHOP_MY_AROUND);
    }
  }
}
