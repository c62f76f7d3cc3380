package app.resourceids;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int AROUND_SHOP = R.layout.item_component_around_shop;
  public static final int INCLUDE_COMPONENT_AROUND_SHOP = R.layout.include_component_around_shop;
  public static final int INCLUDE_COMPONENT_UNREGISTER_AROUND_SHOP = R.layout.include_component_unregister_around_shop;
  public static final int INCLUDE_KEYWORD_SEARCH_AD = R.layout.include_keyword_search_ad;
  public static final int INCLUDE_SHOP = R.layout.include_shop;
  public static final int INCLUDE_SHOP_V2 = R.layout.include_shop_v2;
  public static final int ITEM_COMPONENT_AROUND_SHOP = R.layout.item_component_around_shop;
  public static final int ITEM_COMPONENT_AROUND_SHOP_LOADING = R.layout.item_component_around_shop_loading;
  public static final int ITEM_COMPONENT_AROUND_SHOP_OPERATION_BOARD = R.layout.item_component_around_shop_operation_board;
  public static final int ITEM_COMPONENT_UNREGISTER_AROUND_SHOP = R.layout.item_component_unregister_around_shop;
  public static final int ITEM_INTERNAL_AROUND_SHOP_BENEFIT = R.layout.item_internal_around_shop_benefit;
  public static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_ARROW = R.layout.item_internal_around_shop_image_arrow;
  public static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_SQUARE = R.layout.item_internal_around_shop_image_square;
  public static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_290 = R.layout.item_internal_around_shop_image_width_290;
  public static final int ITEM_INTERNAL_AROUND_SHOP_IMAGE_WIDTH_FULL = R.layout.item_internal_around_shop_image_width_full;
  public static final int ITEM_INTERNAL_AROUND_SHOP_OPERATION_BOARD = R.layout.item_internal_around_shop_operation_board;
  public static final int ITEM_INTERNAL_SHOP_BENEFIT = R.layout.item_internal_shop_benefit;
  public static final int ITEM_KEYWORD_LOCATION_TITLE = R.layout.item_keyword_location_title;
  public static final int ITEM_SHOP = R.layout.item_shop;
  public static final int ITEM_SHOP_AD = R.layout.item_shop_ad;
  public static final int ITEM_SHOP_ADFIT = R.layout.item_shop_adfit;
  public static final int ITEM_SHOP_KEYWORD_SEARCH = R.layout.item_shop_keyword_search;
  public static final int ITEM_SHOP_KEYWORD_SEARCH_AD = R.layout.item_shop_keyword_search_ad;
  public static final int ITEM_SHOP_KEYWORD_SEARCH_LOADING = R.layout.item_shop_keyword_search_loading;
  public static final int ITEM_SHOP_MY_AROUND = R.layout.item_shop_my_around;
  public static final int SHIMMER_LAYOUT_BASE = R.layout.item_component_around_shop_loading;
  public static final int benefitImageLayout = R.layout.item_internal_around_shop_image_square;
  public static final int cardBenefit = R.layout.item_internal_around_shop_image_width_full;
  public static final int component_unregister = R.layout.item_component_unregister_around_shop;
  public static final int includeComponentDorlaVel = R.layout.include_component_around_shop;
  public static final int includeComponentUnregisterDorlaVel = R.layout.include_component_unregister_around_shop;
  public static final int includeShopLayout = R.layout.include_shop;
  public static final int include_component_around_shop = R.layout.include_component_around_shop;
  public static final int include_component_unregister_around_shop = R.layout.include_component_unregister_around_shop;
  public static final int include_keyword_search_ad = R.layout.include_keyword_search_ad;
  public static final int include_shop_v2 = R.layout.include_shop_v2;
  public static final int itemCardLayout = R.layout.item_internal_around_shop_image_width_290;
  public static final int itemLayout = R.layout.item_internal_around_shop_image_arrow;
  public static final int itemShopKeywordSearchLoading = R.layout.item_shop_keyword_search_loading;
  public static final int item_shop_keyword_search_loading = R.layout.item_shop_keyword_search_loading;
  public static final int shopBenefit = R.layout.item_internal_shop_benefit;
  public static final int shopBenefitLayout = R.layout.item_internal_around_shop_benefit;
  public static final int shopSection = R.layout.item_internal_around_shop_operation_board;
  public static final int shopText = R.layout.item_keyword_location_title;
  public static final int shop_list = R.layout.item_component_around_shop_operation_board;
  public static final int shop_single = R.layout.item_shop_keyword_search;
  public static final int shop_v2 = R.layout.item_shop_keyword_search_ad;
}
