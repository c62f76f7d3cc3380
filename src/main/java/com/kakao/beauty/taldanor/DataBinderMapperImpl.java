/*
 * Data-binding mapper that owns no layouts but names many module mappers as dependencies and
 * carries the full table of binding-variable names. Its layout lookups always miss because
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are empty. As a result, getDataBinder returns
 * null and getLayoutId returns 0 for every input. Binding work is left to the mappers that
 * collectDependencies returns. convertBrIdToString is the one method with real content: it turns
 * an integer variable id from 0 to 117 into that variable's name.
 */
package com.kakao.beauty.taldanor;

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
   * Empty table: get returns 0 for every layoutId, so the tag checks below never run and both
   * getDataBinder methods return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag would be checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. A non-null tag also ends with 0, because InnerLayoutIdLookup
    // holds no entries and get returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name for a binding-variable id. For example, 51 returns "item" and 114 returns
    // "viewModel", while any id outside 0 to 117 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the module mappers that are in the build are listed, in name order. Some entries are
    // also named by other mappers' own dependency lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each call constructs a fresh instance of every listed mapper, 62 in all, and returns them in
    // a new list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the image-viewer mapper, which builds bindings for the tags
    // "layout/activity_image_viewer_0" and "layout/item_photo_view_0".
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    // Adds the component mapper, whose layout tables are empty and which contributes only id 0.
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.ai.color.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.benefits.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.coupon.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.designer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.magazine.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.menu.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.notification.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.review.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.shop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.style.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.style.feed.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.component.youtube.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.coupon.download.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.coupons.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.designer.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.etc.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.favorite.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.keyword.search.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.magazine.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.magazine.list.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.menu.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.launch.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.location.search.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.event.banner.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.my.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.filter.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.map.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.search.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.source.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.notifications.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.payment.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.photo.list.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.photo.picker.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.photoreview.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.profile.input.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.profile.edit.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.report.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.reservation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.reservation.request.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.shop.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.shop.reservation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.review.write.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.review.v2.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.signup.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.book.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.feed.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.favorite.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.search.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.style.search.source.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.theme.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.theme.detail.v2.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.user.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.web.DataBinderMapperImpl());
    // The caller receives its own new ArrayList, so changing it does not affect later calls.
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 117 without gaps, so the capacity of 118 matches the entry count. The
     * names are sorted by character code, which puts '_' and uppercase letters before lowercase
     * ones; for example, viewModel (114) and viewModelDelegate (115) come before viewmodel (116).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Id 0 is "_all", the same entry the viewer and component mappers hold for id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "adBanner");
      sKeys.put(2, "additionalInfo");
      sKeys.put(3, "aroundServiceTab");
      sKeys.put(4, "benefit");
      sKeys.put(5, "boldText");
      sKeys.put(6, "bottomDivider");
      sKeys.put(7, "brandShop");
      sKeys.put(8, "campaign");
      sKeys.put(9, "cancelPolicyType");
      sKeys.put(10, "category");
      sKeys.put(11, "code");
      sKeys.put(12, "content");
      sKeys.put(13, "contents");
      sKeys.put(14, "coupon");
      sKeys.put(15, "date");
      sKeys.put(16, "designer");
      sKeys.put(17, "designerId");
      sKeys.put(18, "designerIdTable");
      sKeys.put(19, "detail");
      sKeys.put(20, "dividerVisible");
      sKeys.put(21, "eventListener");
      sKeys.put(22, "exhibition");
      sKeys.put(23, "extraPrice");
      sKeys.put(24, "favorite");
      sKeys.put(25, "favoriteCount");
      sKeys.put(26, "favoriteLocation");
      sKeys.put(27, "filteredDesignerName");
      sKeys.put(28, "firstItem");
      sKeys.put(29, "gender");
      sKeys.put(30, "givenMargin");
      sKeys.put(31, "hairLength");
      sKeys.put(32, "history");
      sKeys.put(33, "iconVisible");
      sKeys.put(34, "image");
      sKeys.put(35, "imageAd");
      sKeys.put(36, "imageClipToPadding");
      sKeys.put(37, "imageUrl");
      sKeys.put(38, "indicator");
      sKeys.put(39, "info");
      sKeys.put(40, "infos");
      sKeys.put(41, "isChecked");
      sKeys.put(42, "isDividerVisible");
      sKeys.put(43, "isEnableTotalPointView");
      sKeys.put(44, "isExpanded");
      sKeys.put(45, "isFiltered");
      sKeys.put(46, "isLastItem");
      sKeys.put(47, "isNoticeExpanded");
      sKeys.put(48, "isOperatingSelected");
      sKeys.put(49, "isToday");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "item");
      sKeys.put(52, "itemSelectedListener");
      sKeys.put(53, "label");
      sKeys.put(54, "license");
      sKeys.put(55, "location");
      sKeys.put(56, "locationAccessPermitted");
      sKeys.put(57, "magazine");
      sKeys.put(58, "magazines");
      sKeys.put(59, "menu");
      sKeys.put(60, "menuDetail");
      sKeys.put(61, "message");
      sKeys.put(62, "noticeDescription");
      sKeys.put(63, "noticeTitle");
      sKeys.put(64, "onboarding");
      sKeys.put(65, "operatingDay");
      sKeys.put(66, "option");
      sKeys.put(67, "paddingTop");
      sKeys.put(68, "photo");
      sKeys.put(69, "photoReview");
      sKeys.put(70, "photoReviews");
      sKeys.put(71, "photos");
      sKeys.put(72, "position");
      sKeys.put(73, "productCategories");
      sKeys.put(74, "productCategory");
      sKeys.put(75, "productPriceRange");
      sKeys.put(76, "profileCodes");
      sKeys.put(77, "radius");
      sKeys.put(78, "range");
      sKeys.put(79, "regionName");
      sKeys.put(80, "reservation");
      sKeys.put(81, "review");
      sKeys.put(82, "reviewCount");
      sKeys.put(83, "reviewSummary");
      sKeys.put(84, "reviewSummaryList");
      sKeys.put(85, "reviewTotalPoint");
      sKeys.put(86, "rule");
      sKeys.put(87, "salePrice");
      sKeys.put(88, "selectedExtraChargeOption");
      sKeys.put(89, "selectedProductCategory");
      sKeys.put(90, "selectedTransferHistory");
      sKeys.put(91, "servicePolicy");
      sKeys.put(92, "shop");
      sKeys.put(93, "shopDetail");
      sKeys.put(94, "shopDetailCodes");
      sKeys.put(95, "shopRegister");
      sKeys.put(96, "sortOption");
      sKeys.put(97, "sortOptionCode");
      sKeys.put(98, "style");
      sKeys.put(99, "subscriberCount");
      sKeys.put(100, "subtitleVisibility");
      sKeys.put(101, "tag");
      sKeys.put(102, "text");
      sKeys.put(103, "themeDetail");
      sKeys.put(104, "thumbnailUrl");
      sKeys.put(105, "time");
      sKeys.put(106, "title");
      sKeys.put(107, "topDivider");
      sKeys.put(108, "totalCount");
      sKeys.put(109, "totalPoint");
      sKeys.put(110, "transferHistories");
      sKeys.put(111, "type");
      sKeys.put(112, "useDesignerFilter");
      sKeys.put(113, "video");
      sKeys.put(114, "viewModel");
      sKeys.put(115, "viewModelDelegate");
      // This is a separate id from viewModel at 114, since the two names differ in case.
      sKeys.put(116, "viewmodel");
      sKeys.put(117, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
