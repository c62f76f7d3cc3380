/*
 * Resolves data-binding classes for the designer-detail layouts. getDataBinder maps a layout
 * resource id to a case index through layoutIdMap, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from tag to layout id. collectDependencies lists other mappers, and convertBrIdToString turns a
 * binding variable id into its name. The index table, the switch cases and LayoutIdMap must stay
 * in step: an index with no case returns null, and a tag that differs from its case's string
 * throws.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ContainerBindingImpl;
import app.databinding4.DesignerActionButtonsBindingImpl;
import app.databinding4.DesignerDetailBindingImpl;
import app.databinding4.DesignerDetailItemBindingImpl;
import app.databinding4.DesignerHomeBindingImpl;
import app.databinding4.DesignerItemBindingImpl;
import app.databinding4.DesignerListBindingImpl;
import app.databinding4.DesignerReviewListBindingImpl;
import app.databinding4.DesignerStyleListBindingImpl;
import app.databinding4.DesignerTabBindingImpl;
import app.databinding4.PriceTitleLayoutBinding;
import app.databinding4.ProductCategoryTabBinding;
import app.databinding4.SingleValueBindingImpl;
import app.databinding4.TextButtonBinding;
import app.resourceids.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Layout resource id to case index 1..14; an id not present reads back as 0 from
    * SparseIntArray.get, which getDataBinder treats as not handled here.
    */
   private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

   static {
      // Each index registered here must equal the number of the switch case that builds its
      // binding; index 8 uses R.layout directly and the others use LayoutIds.
      layoutIdMap.put(LayoutIds.designerDetailFragment, 1);
      layoutIdMap.put(LayoutIds.designerHomeFragment, 2);
      layoutIdMap.put(LayoutIds.designerMenuListFragment, 3);
      layoutIdMap.put(LayoutIds.designerReviewListFragment, 4);
      layoutIdMap.put(LayoutIds.designerStyleListFragment, 5);
      layoutIdMap.put(LayoutIds.includeDesignerDetailHeaderButtons, 6);
      layoutIdMap.put(LayoutIds.itemDesignerCommonContentsHeader, 7);
      layoutIdMap.put(com.kakao.beauty.taldanor.R.layout.item_designer_common_contents_more_button, 8);
      layoutIdMap.put(LayoutIds.itemDesignerContentsEmptyMessage, 9);
      layoutIdMap.put(LayoutIds.itemDesignerDetailInfo, 10);
      layoutIdMap.put(LayoutIds.itemDesignerDetailInfoLoading, 11);
      layoutIdMap.put(LayoutIds.itemDesignerOperatingDay, 12);
      layoutIdMap.put(LayoutIds.itemDesignerReviewFilterTab, 13);
      // Index 14 pairs LayoutIds.designerTab with the transfer-history tab tag checked in case 14
      // and stored in LayoutIdMap.
      layoutIdMap.put(LayoutIds.designerTab, 14);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 13 is only an initial size, and eleven mappers are added; every call builds a new
      // list of new mapper instances.
      ArrayList<DataBinderMapper> list = new ArrayList<>(13);
      // The base-adapters mapper comes first, followed by the common, component, campaign and
      // feature mappers.
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.component.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.component.magazine.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.component.menu.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.component.review.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.component.style.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.component.youtube.DataBinderMapperImpl());
      list.add(new com.kakao.beauty.taldanor.ui.share.DataBinderMapperImpl());
      return list;
   }

   @Override
   public String convertBrIdToString(int id) {
      // SparseArray.get returns null for an id outside 0..48, for example 49; the first call here
      // is what loads the BrIdNameMap table.
      return BrIdNameMap.brIdNames.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: LayoutIds.designerHomeFragment gives index 2; an id not in the table gives 0, and
      // null is returned to mean this mapper does not handle that layout.
      int layoutIndex = layoutIdMap.get(layoutId);
      if (layoutIndex <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         // Every layout handled here is matched by its root tag, so an untagged root is rejected
         // with a RuntimeException instead of returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case accepts only the _0 tag of its layout and otherwise throws
            // IllegalArgumentException quoting the received tag.
            switch(layoutIndex) {
            case 1:
               // Case 1: the tag "layout/fragment_designer_detail_0" yields
               // DesignerDetailBindingImpl over the given component and view.
               if ("layout/fragment_designer_detail_0".equals(tag)) {
                  return new DesignerDetailBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_designer_detail is invalid. Received: " + tag);
            case 2:
               // Case 2 is reached for LayoutIds.designerHomeFragment and builds
               // DesignerHomeBindingImpl.
               if ("layout/fragment_designer_home_0".equals(tag)) {
                  return new DesignerHomeBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_designer_home is invalid. Received: " + tag);
            case 3:
               // Binding class names here do not follow the layout names, so this switch alone
               // fixes which class each layout gets; the menu-list layout gets
               // DesignerListBindingImpl.
               if ("layout/fragment_designer_menu_list_0".equals(tag)) {
                  return new DesignerListBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_designer_menu_list is invalid. Received: " + tag);
            case 4:
               if ("layout/fragment_designer_review_list_0".equals(tag)) {
                  return new DesignerReviewListBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_designer_review_list is invalid. Received: " + tag);
            case 5:
               if ("layout/fragment_designer_style_list_0".equals(tag)) {
                  return new DesignerStyleListBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for fragment_designer_style_list is invalid. Received: " + tag);
            case 6:
               if ("layout/include_designer_detail_header_buttons_0".equals(tag)) {
                  return new DesignerActionButtonsBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for include_designer_detail_header_buttons is invalid. Received: " + tag);
            case 7:
               if ("layout/item_designer_common_contents_header_0".equals(tag)) {
                  return new DesignerItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_common_contents_header is invalid. Received: " + tag);
            case 8:
               // Case 8 is the only layout whose id comes from R.layout; its binding is
               // TextButtonBinding.
               if ("layout/item_designer_common_contents_more_button_0".equals(tag)) {
                  return new TextButtonBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_common_contents_more_button is invalid. Received: " + tag);
            case 9:
               // The empty-message layout is bound with PriceTitleLayoutBinding, as listed here.
               if ("layout/item_designer_contents_empty_message_0".equals(tag)) {
                  return new PriceTitleLayoutBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_contents_empty_message is invalid. Received: " + tag);
            case 10:
               if ("layout/item_designer_detail_info_0".equals(tag)) {
                  return new DesignerDetailItemBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_detail_info is invalid. Received: " + tag);
            case 11:
               // The loading variant of the detail-info item gets its own case and tag, and uses
               // ContainerBindingImpl.
               if ("layout/item_designer_detail_info_loading_0".equals(tag)) {
                  return new ContainerBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_detail_info_loading is invalid. Received: " + tag);
            case 12:
               if ("layout/item_designer_operating_day_0".equals(tag)) {
                  return new SingleValueBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_operating_day is invalid. Received: " + tag);
            case 13:
               if ("layout/item_designer_review_filter_tab_0".equals(tag)) {
                  return new ProductCategoryTabBinding(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_review_filter_tab is invalid. Received: " + tag);
            case 14:
               // Case 14 expects the transfer-history tab tag, matching the key LayoutIdMap stores
               // for LayoutIds.designerTab.
               if ("layout/item_designer_transfer_history_tab_0".equals(tag)) {
                  return new DesignerTabBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for item_designer_transfer_history is invalid. Received: " + tag);
            // Only reached if layoutIdMap gains an index with no case here, because the table
            // holds exactly 1..14.
            default:
               return null;
            }
         }
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Handles bindings that span several root views; a null or empty array returns null, as does
      // any layout not in layoutIdMap.
      if (views != null && views.length != 0) {
         if (layoutIdMap.get(layoutId) <= 0) {
            return null;
         } else if (views[0].getTag() != null) {
            return null;
         } else {
            throw new RuntimeException("view must have a tag");
         }
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag gives 0, the same result as an unknown tag.
      if (tag == null) {
         return 0;
      }
      Integer layoutId = LayoutIdMap.layoutIds.get(tag);
      // The null check is needed before unboxing, or an unknown tag would throw
      // NullPointerException instead of returning 0.
      return layoutId != null ? layoutId : 0;
   }

   // Binding variable names indexed by BR id.
   private static class BrIdNameMap {
      /**
       * Holds 49 entries at keys 0 through 48; being in a nested class, the table is built only
       * when convertBrIdToString first reads it.
       */
      static final SparseArray<String> brIdNames = new SparseArray<>(49);

      static {
         // Id 0 holds "_all"; ids 1 to 48 follow the alphabetical order of their names, so a new
         // name shifts the ids after it.
         brIdNames.put(0, "_all");
         brIdNames.put(1, "benefit");
         brIdNames.put(2, "bottomDivider");
         brIdNames.put(3, "campaign");
         brIdNames.put(4, "category");
         brIdNames.put(5, "designer");
         brIdNames.put(6, "eventListener");
         brIdNames.put(7, "favorite");
         brIdNames.put(8, "favoriteCount");
         brIdNames.put(9, "firstItem");
         brIdNames.put(10, "givenMargin");
         brIdNames.put(11, "iconVisible");
         brIdNames.put(12, "imageUrl");
         brIdNames.put(13, "info");
         brIdNames.put(14, "infos");
         brIdNames.put(15, "isChecked");
         brIdNames.put(16, "isDividerVisible");
         brIdNames.put(17, "isExpanded");
         brIdNames.put(18, "isOperatingSelected");
         brIdNames.put(19, "item");
         brIdNames.put(20, "itemSelectedListener");
         brIdNames.put(21, "magazine");
         brIdNames.put(22, "magazines");
         brIdNames.put(23, "menu");
         brIdNames.put(24, "message");
         brIdNames.put(25, "operatingDay");
         brIdNames.put(26, "option");
         brIdNames.put(27, "photo");
         brIdNames.put(28, "photoReview");
         brIdNames.put(29, "photoReviews");
         brIdNames.put(30, "photos");
         brIdNames.put(31, "position");
         brIdNames.put(32, "productCategories");
         brIdNames.put(33, "review");
         brIdNames.put(34, "selectedExtraChargeOption");
         brIdNames.put(35, "selectedProductCategory");
         brIdNames.put(36, "selectedTransferHistory");
         brIdNames.put(37, "shopRegister");
         brIdNames.put(38, "style");
         brIdNames.put(39, "subscriberCount");
         brIdNames.put(40, "tag");
         brIdNames.put(41, "text");
         brIdNames.put(42, "thumbnailUrl");
         brIdNames.put(43, "title");
         brIdNames.put(44, "topDivider");
         brIdNames.put(45, "totalCount");
         brIdNames.put(46, "transferHistories");
         brIdNames.put(47, "video");
         brIdNames.put(48, "viewmodel");
      }
   }

   // Layout resource ids keyed by the view tag written by data binding.
   private static class LayoutIdMap {
      /**
       * Holds fourteen tags, one for each entry of layoutIdMap; each key must equal the string
       * that the matching case in getDataBinder tests.
       */
      static final HashMap<String, Integer> layoutIds = new HashMap<>(14);

      static {
         // Example: "layout/fragment_designer_home_0" gives LayoutIds.designerHomeFragment, which
         // layoutIdMap sends to case 2 and DesignerHomeBindingImpl.
         layoutIds.put("layout/fragment_designer_detail_0", LayoutIds.designerDetailFragment);
         layoutIds.put("layout/fragment_designer_home_0", LayoutIds.designerHomeFragment);
         layoutIds.put("layout/fragment_designer_menu_list_0", LayoutIds.designerMenuListFragment);
         layoutIds.put("layout/fragment_designer_review_list_0", LayoutIds.designerReviewListFragment);
         layoutIds.put("layout/fragment_designer_style_list_0", LayoutIds.designerStyleListFragment);
         layoutIds.put("layout/include_designer_detail_header_buttons_0", LayoutIds.includeDesignerDetailHeaderButtons);
         layoutIds.put("layout/item_designer_common_contents_header_0", LayoutIds.itemDesignerCommonContentsHeader);
         // Uses R.layout directly, like index 8 in layoutIdMap, so both tables resolve this tag to
         // the same id.
         layoutIds.put("layout/item_designer_common_contents_more_button_0", com.kakao.beauty.taldanor.R.layout.item_designer_common_contents_more_button);
         layoutIds.put("layout/item_designer_contents_empty_message_0", LayoutIds.itemDesignerContentsEmptyMessage);
         layoutIds.put("layout/item_designer_detail_info_0", LayoutIds.itemDesignerDetailInfo);
         layoutIds.put("layout/item_designer_detail_info_loading_0", LayoutIds.itemDesignerDetailInfoLoading);
         layoutIds.put("layout/item_designer_operating_day_0", LayoutIds.itemDesignerOperatingDay);
         layoutIds.put("layout/item_designer_review_filter_tab_0", LayoutIds.itemDesignerReviewFilterTab);
         // Maps the transfer-history tab tag to LayoutIds.designerTab, so going from tag to id to
         // case 14 returns to the same tag check.
         layoutIds.put("layout/item_designer_transfer_history_tab_0", LayoutIds.designerTab);
      }
   }
}
