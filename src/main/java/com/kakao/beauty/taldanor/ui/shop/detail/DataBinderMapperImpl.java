/*
 * Resolves shop-detail layouts to their binding classes. A layout id becomes a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the one string
 * registered for that layout, and the matching binding is constructed. getLayoutId goes the other
 * way, from tag string to layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name. Each static table is filled once when its class loads. The
 * multi-view getDataBinder never builds a binding; it returns null or throws.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding6.ItemShopBasicInfoBinding;
import app.databinding6.ProductCategoryBindingImpl;
import app.databinding6.ReviewSummaryBindingImpl;
import app.databinding6.ShopButtonBindingImpl;
import app.databinding6.ShopDetailBindingImpl;
import app.databinding6.ShopDetailTextBindingImpl;
import app.databinding6.ShopFragmentContainerBindingImpl;
import app.databinding6.ShopHeaderBindingImpl;
import app.databinding6.ShopHomeBindingImpl;
import app.databinding6.ShopInfoBindingImpl;
import app.databinding6.ShopListBindingImpl;
import app.databinding6.ShopLocationBindingImpl;
import app.databinding6.ShopPriceBindingImpl;
import app.databinding6.ShopRatingBindingImpl;
import app.databinding6.ShopReviewListBindingImpl;
import app.databinding6.ShopReviewStatBindingImpl;
import app.databinding6.ShopStyleListBindingImpl;
import app.databinding6.ShopSummaryBindingImpl;
import app.databinding6.ShopTabsBindingImpl;
import app.databinding6.ShopTitleBindingImpl;
import app.databinding6.ShopTitleBindingImpl2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers are the switch keys in getDataBinder. They must stay positive because 0 is what
   * SparseIntArray.get returns for an unknown layout id.
   */
  private static final int LAYOUT_FRAGMENTSHOPDESIGNERLIST = 1;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 2;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 3;

  private static final int LAYOUT_FRAGMENTSHOPLOCATIONINFO = 4;

  private static final int LAYOUT_FRAGMENTSHOPMENULIST = 5;

  private static final int LAYOUT_FRAGMENTSHOPREVIEWLIST = 6;

  private static final int LAYOUT_FRAGMENTSHOPSTYLELIST = 7;

  private static final int LAYOUT_INCLUDEREVIEWPOLICYCONTENTS = 8;

  private static final int LAYOUT_INCLUDESHOPBASICADDITIONALINFOCOLLAPSED = 9;

  private static final int LAYOUT_INCLUDESHOPBASICADDITIONALINFOEXPANDED = 10;

  private static final int LAYOUT_INCLUDESHOPBASICINFONOTICE = 11;

  private static final int LAYOUT_ITEMREVIEWSUMMARY = 12;

  private static final int LAYOUT_ITEMSHOPBASICINFO = 13;

  private static final int LAYOUT_ITEMSHOPBASICINFOLOADING = 14;

  private static final int LAYOUT_ITEMSHOPCOMMONCONTENTSHEADER = 15;

  private static final int LAYOUT_ITEMSHOPCOMMONCONTENTSMOREBUTTON = 16;

  private static final int LAYOUT_ITEMSHOPCONTENTSEMPTYMESSAGE = 17;

  private static final int LAYOUT_ITEMSHOPHOMEBUTTONS = 18;

  private static final int LAYOUT_ITEMSHOPIMAGE = 19;

  private static final int LAYOUT_ITEMSHOPOPERATINGDAY = 20;

  private static final int LAYOUT_ITEMSHOPREVIEWFILTERDESIGNER = 21;

  private static final int LAYOUT_ITEMSHOPREVIEWFILTERTAB = 22;

  private static final int LAYOUT_ITEMSHOPREVIEWSUMMARYINFO = 23;

  /**
   * Sized for 23 entries; the static block below fills it when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are ShopDetailLayouts ids and values are the local numbers switched on in
    // getDataBinder. A layout id not put here gets null from this mapper, whatever its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_designer_list, LAYOUT_FRAGMENTSHOPDESIGNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_location_info, LAYOUT_FRAGMENTSHOPLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_menu_list, LAYOUT_FRAGMENTSHOPMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_review_list, LAYOUT_FRAGMENTSHOPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.fragment_shop_style_list, LAYOUT_FRAGMENTSHOPSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.include_shop_basic_additional_info_collapsed, LAYOUT_INCLUDESHOPBASICADDITIONALINFOCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.include_shop_basic_additional_info_expanded, LAYOUT_INCLUDESHOPBASICADDITIONALINFOEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.include_shop_basic_info_notice, LAYOUT_INCLUDESHOPBASICINFONOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_review_summary, LAYOUT_ITEMREVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_basic_info, LAYOUT_ITEMSHOPBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_basic_info_loading, LAYOUT_ITEMSHOPBASICINFOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_common_contents_header, LAYOUT_ITEMSHOPCOMMONCONTENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_common_contents_more_button, LAYOUT_ITEMSHOPCOMMONCONTENTSMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_contents_empty_message, LAYOUT_ITEMSHOPCONTENTSEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_home_buttons, LAYOUT_ITEMSHOPHOMEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_image, LAYOUT_ITEMSHOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_operating_day, LAYOUT_ITEMSHOPOPERATINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_review_filter_tab, LAYOUT_ITEMSHOPREVIEWFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ShopDetailLayouts.item_shop_review_summary_info, LAYOUT_ITEMSHOPREVIEWSUMMARYINFO);
  }

  /**
   * Each call builds a new list of new mapper instances; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten dependency mappers, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base-adapters mapper comes first, followed by nine mappers from sibling packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.magazine.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.menu.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.review.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.style.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.youtube.DataBinderMapperImpl());
    return result;
  }

  /**
   * Two gates: the layout id must be known here, then the view's tag must equal the single string
   * registered for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ShopDetailLayouts.fragment_shop_detail maps to 2. A tag of
    // "layout/fragment_shop_detail_0" then yields a ShopDetailBindingImpl, while
    // "layout/fragment_shop_detail_1" throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged view with an unmapped layout id gets
      // null back, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with a null tag fails here rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number the lookup can yield has a case below, and every case either returns a
      // binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOPDESIGNERLIST: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, fails the test and reaches the throw.
          if ("layout/fragment_shop_designer_list_0".equals(tag)) {
            return new ShopListBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched value appears in the
          // exception.
          throw new IllegalArgumentException("The tag for fragment_shop_designer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAIL: {
          if ("layout/fragment_shop_detail_0".equals(tag)) {
            return new ShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPHOME: {
          if ("layout/fragment_shop_home_0".equals(tag)) {
            return new ShopFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLOCATIONINFO: {
          if ("layout/fragment_shop_location_info_0".equals(tag)) {
            return new ShopLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMENULIST: {
          if ("layout/fragment_shop_menu_list_0".equals(tag)) {
            return new ShopTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPREVIEWLIST: {
          if ("layout/fragment_shop_review_list_0".equals(tag)) {
            return new ShopReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSTYLELIST: {
          if ("layout/fragment_shop_style_list_0".equals(tag)) {
            return new ShopStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_style_list is invalid. Received: " + tag);
        }
        // As in every case, only the tag ending in _0 is accepted; any other suffix or name
        // throws.
        case  LAYOUT_INCLUDESHOPBASICADDITIONALINFOCOLLAPSED: {
          if ("layout/include_shop_basic_additional_info_collapsed_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_basic_additional_info_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPBASICADDITIONALINFOEXPANDED: {
          if ("layout/include_shop_basic_additional_info_expanded_0".equals(tag)) {
            return new ShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_basic_additional_info_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPBASICINFONOTICE: {
          if ("layout/include_shop_basic_info_notice_0".equals(tag)) {
            return new ShopTitleBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_basic_info_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWSUMMARY: {
          if ("layout/item_review_summary_0".equals(tag)) {
            return new ShopPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_summary is invalid. Received: " + tag);
        }
        // The tag string, the local number and the ShopDetailLayouts key must all describe the
        // same layout. Changing one without the others sends that layout to the throw.
        case  LAYOUT_ITEMSHOPBASICINFO: {
          if ("layout/item_shop_basic_info_0".equals(tag)) {
            return new ItemShopBasicInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPBASICINFOLOADING: {
          if ("layout/item_shop_basic_info_loading_0".equals(tag)) {
            return new ShopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_basic_info_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOMMONCONTENTSHEADER: {
          if ("layout/item_shop_common_contents_header_0".equals(tag)) {
            return new ShopSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_common_contents_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOMMONCONTENTSMOREBUTTON: {
          if ("layout/item_shop_common_contents_more_button_0".equals(tag)) {
            return new ShopButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_common_contents_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCONTENTSEMPTYMESSAGE: {
          if ("layout/item_shop_contents_empty_message_0".equals(tag)) {
            return new ShopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_contents_empty_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHOMEBUTTONS: {
          if ("layout/item_shop_home_buttons_0".equals(tag)) {
            return new ShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_home_buttons is invalid. Received: " + tag);
        }
        // Example: ShopDetailLayouts.item_shop_image gives 19, and only "layout/item_shop_image_0"
        // produces a ShopReviewStatBindingImpl.
        case  LAYOUT_ITEMSHOPIMAGE: {
          if ("layout/item_shop_image_0".equals(tag)) {
            return new ShopReviewStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPOPERATINGDAY: {
          if ("layout/item_shop_operating_day_0".equals(tag)) {
            return new ShopDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_operating_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPREVIEWFILTERTAB: {
          if ("layout/item_shop_review_filter_tab_0".equals(tag)) {
            return new ProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_review_filter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPREVIEWSUMMARYINFO: {
          if ("layout/item_shop_review_summary_info_0".equals(tag)) {
            return new ShopRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_review_summary_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Only the first view is inspected. Every outcome is null except the exception for a known
   * layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so the same layout ids count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a known layout still yields null; no binding is built from several
    // roots here.
    return null;
  }

  /**
   * Inverse of the tag check. For example, "layout/item_shop_image_0" gives
   * ShopDetailLayouts.item_shop_image, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 19.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, so an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids outside 0..54, since SparseArray.get has no other default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 54 are contiguous, so capacity 55 holds every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Ids follow the alphabetical order of the names and are local to this mapper. "item" is 18
      // here but 5 in the share package's table, so an id is only meaningful with its own mapper.
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "bottomDivider");
      sKeys.put(3, "campaign");
      sKeys.put(4, "category");
      sKeys.put(5, "designer");
      sKeys.put(6, "eventListener");
      sKeys.put(7, "filteredDesignerName");
      sKeys.put(8, "firstItem");
      sKeys.put(9, "iconVisible");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "info");
      sKeys.put(12, "infos");
      sKeys.put(13, "isChecked");
      sKeys.put(14, "isDividerVisible");
      sKeys.put(15, "isExpanded");
      sKeys.put(16, "isNoticeExpanded");
      sKeys.put(17, "isOperatingSelected");
      // Example: convertBrIdToString(18) returns "item".
      sKeys.put(18, "item");
      sKeys.put(19, "itemSelectedListener");
      sKeys.put(20, "magazine");
      sKeys.put(21, "magazines");
      sKeys.put(22, "menu");
      sKeys.put(23, "message");
      sKeys.put(24, "noticeDescription");
      sKeys.put(25, "noticeTitle");
      sKeys.put(26, "operatingDay");
      sKeys.put(27, "option");
      sKeys.put(28, "photo");
      sKeys.put(29, "photoReview");
      sKeys.put(30, "photoReviews");
      sKeys.put(31, "photos");
      sKeys.put(32, "position");
      sKeys.put(33, "productCategories");
      sKeys.put(34, "productCategory");
      sKeys.put(35, "review");
      sKeys.put(36, "reviewCount");
      sKeys.put(37, "reviewSummary");
      sKeys.put(38, "reviewSummaryList");
      sKeys.put(39, "reviewTotalPoint");
      sKeys.put(40, "selectedExtraChargeOption");
      sKeys.put(41, "selectedProductCategory");
      sKeys.put(42, "shopDetail");
      sKeys.put(43, "shopRegister");
      sKeys.put(44, "style");
      sKeys.put(45, "subscriberCount");
      sKeys.put(46, "tag");
      sKeys.put(47, "text");
      sKeys.put(48, "thumbnailUrl");
      sKeys.put(49, "title");
      sKeys.put(50, "topDivider");
      sKeys.put(51, "totalCount");
      sKeys.put(52, "useDesignerFilter");
      sKeys.put(53, "video");
      // Highest id; 55 or above returns null.
      sKeys.put(54, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Both maps must list the same layouts, so every id returned by getLayoutId is accepted by
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key has the form layout/<name>_0 and must equal the string compared in getDataBinder.
      // Renaming a tag means changing it in both places.
      sKeys.put("layout/fragment_shop_designer_list_0", ShopDetailLayouts.fragment_shop_designer_list);
      sKeys.put("layout/fragment_shop_detail_0", ShopDetailLayouts.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_home_0", ShopDetailLayouts.fragment_shop_home);
      sKeys.put("layout/fragment_shop_location_info_0", ShopDetailLayouts.fragment_shop_location_info);
      sKeys.put("layout/fragment_shop_menu_list_0", ShopDetailLayouts.fragment_shop_menu_list);
      sKeys.put("layout/fragment_shop_review_list_0", ShopDetailLayouts.fragment_shop_review_list);
      sKeys.put("layout/fragment_shop_style_list_0", ShopDetailLayouts.fragment_shop_style_list);
      sKeys.put("layout/include_shop_basic_additional_info_collapsed_0", ShopDetailLayouts.include_shop_basic_additional_info_collapsed);
      sKeys.put("layout/include_shop_basic_additional_info_expanded_0", ShopDetailLayouts.include_shop_basic_additional_info_expanded);
      sKeys.put("layout/include_shop_basic_info_notice_0", ShopDetailLayouts.include_shop_basic_info_notice);
      sKeys.put("layout/item_review_summary_0", ShopDetailLayouts.item_review_summary);
      sKeys.put("layout/item_shop_basic_info_0", ShopDetailLayouts.item_shop_basic_info);
      sKeys.put("layout/item_shop_basic_info_loading_0", ShopDetailLayouts.item_shop_basic_info_loading);
      sKeys.put("layout/item_shop_common_contents_header_0", ShopDetailLayouts.item_shop_common_contents_header);
      sKeys.put("layout/item_shop_common_contents_more_button_0", ShopDetailLayouts.item_shop_common_contents_more_button);
      sKeys.put("layout/item_shop_contents_empty_message_0", ShopDetailLayouts.item_shop_contents_empty_message);
      sKeys.put("layout/item_shop_home_buttons_0", ShopDetailLayouts.item_shop_home_buttons);
      sKeys.put("layout/item_shop_image_0", ShopDetailLayouts.item_shop_image);
      sKeys.put("layout/item_shop_operating_day_0", ShopDetailLayouts.item_shop_operating_day);
      sKeys.put("layout/item_shop_review_filter_tab_0", ShopDetailLayouts.item_shop_review_filter_tab);
      sKeys.put("layout/item_shop_review_summary_info_0", ShopDetailLayouts.item_shop_review_summary_info);
    }
  }
}
