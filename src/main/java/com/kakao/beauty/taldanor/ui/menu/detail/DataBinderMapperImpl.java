/*
 * Builds data binding objects for eleven menu-detail layouts and answers the binding library's
 * lookups by tag and by variable id. getDataBinder maps a layout resource id to a local number
 * from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names
 * that same layout and constructs the matching binding class. getLayoutId goes from tag to
 * resource id, and convertBrIdToString gives a variable id's name. collectDependencies lists four
 * further mappers to consult. A layout missing from the lookup table, or from the switch, falls
 * through to null.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding5.MenuDetailBinding;
import app.databinding5.MenuDetailBinding2;
import app.databinding5.MenuDetailBindingImpl;
import app.databinding5.MenuDetailHeaderBindingImpl;
import app.databinding5.MenuDetailInfoBindingImpl;
import app.databinding5.MenuDetailToggleBindingImpl;
import app.databinding5.MenuListBindingImpl;
import app.databinding5.MenuReviewBindingImpl;
import app.databinding5.DetailHeaderBinding;
import app.databinding5.DetailInfoBinding;
import app.databinding5.ItemCheckBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown id, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTMENUDETAIL = 1;

  private static final int LAYOUT_FRAGMENTMENUINFO = 2;

  private static final int LAYOUT_FRAGMENTMENUREVIEW = 3;

  private static final int LAYOUT_INCLUDEMENUDETAILHEADER = 4;

  private static final int LAYOUT_INCLUDEMONTHLYPRICEINFO = 5;

  private static final int LAYOUT_ITEMEXTRACHARGEOPTION = 6;

  private static final int LAYOUT_ITEMMENUBASICINFO = 7;

  private static final int LAYOUT_ITEMMENUIMAGE = 8;

  private static final int LAYOUT_ITEMMENUMOREINFODEAL = 9;

  private static final int LAYOUT_ITEMMENUMOREINFOREFUND = 10;

  private static final int LAYOUT_ITEMMENUMOREINFOSHOPLICENSE = 11;

  /**
   * Keyed by R.layout id; filled once in the static block below when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_detail, LAYOUT_FRAGMENTMENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_info, LAYOUT_FRAGMENTMENUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_review, LAYOUT_FRAGMENTMENUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_menu_detail_header, LAYOUT_INCLUDEMENUDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_monthly_price_info, LAYOUT_INCLUDEMONTHLYPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra_charge_option, LAYOUT_ITEMEXTRACHARGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_basic_info, LAYOUT_ITEMMENUBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_image, LAYOUT_ITEMMENUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_more_info_deal, LAYOUT_ITEMMENUMOREINFODEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_more_info_refund, LAYOUT_ITEMMENUMOREINFOREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_more_info_shop_license, LAYOUT_ITEMMENUMOREINFOSHOPLICENSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_menu_image maps to 8; an id not in the table maps to 0, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each listed layout's root must carry a tag, so a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with suffix _0. Example: item_menu_image with
      // tag "layout/item_menu_image_0" yields MenuDetailHeaderBindingImpl, and any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMENUDETAIL: {
          if ("layout/fragment_menu_detail_0".equals(tag)) {
            return new MenuDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUINFO: {
          if ("layout/fragment_menu_info_0".equals(tag)) {
            return new MenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUREVIEW: {
          if ("layout/fragment_menu_review_0".equals(tag)) {
            return new MenuReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_review is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMENUDETAILHEADER: {
          if ("layout/include_menu_detail_header_0".equals(tag)) {
            return new DetailHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_menu_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMONTHLYPRICEINFO: {
          if ("layout/include_monthly_price_info_0".equals(tag)) {
            return new DetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_monthly_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACHARGEOPTION: {
          if ("layout/item_extra_charge_option_0".equals(tag)) {
            return new ItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extra_charge_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUBASICINFO: {
          if ("layout/item_menu_basic_info_0".equals(tag)) {
            return new MenuDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUIMAGE: {
          if ("layout/item_menu_image_0".equals(tag)) {
            return new MenuDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUMOREINFODEAL: {
          if ("layout/item_menu_more_info_deal_0".equals(tag)) {
            return new MenuDetailToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_more_info_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUMOREINFOREFUND: {
          if ("layout/item_menu_more_info_refund_0".equals(tag)) {
            return new MenuDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_more_info_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUMOREINFOSHOPLICENSE: {
          if ("layout/item_menu_more_info_shop_license_0".equals(tag)) {
            return new MenuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_more_info_shop_license is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because each local number from 1 to 11 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the method still returns null
      // after the check, because no branch here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_menu_info_0" gives R.layout.fragment_menu_info; an unknown tag, or
    // the same name with another suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 14 gives "item"; 28 is absent, and SparseArray.get returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding new instances of the four mappers; the capacity of 4
    // matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Variable ids 0 to 27, with "_all" at 0 and the other names in alphabetical order; a capacity
     * of 28 holds them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "campaign");
      sKeys.put(3, "contents");
      sKeys.put(4, "coupon");
      sKeys.put(5, "eventListener");
      sKeys.put(6, "favorite");
      sKeys.put(7, "favoriteCount");
      sKeys.put(8, "firstItem");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "info");
      sKeys.put(11, "isChecked");
      sKeys.put(12, "isDividerVisible");
      sKeys.put(13, "isExpanded");
      sKeys.put(14, "item");
      sKeys.put(15, "license");
      sKeys.put(16, "menuDetail");
      sKeys.put(17, "photoReview");
      sKeys.put(18, "photoReviews");
      sKeys.put(19, "position");
      sKeys.put(20, "review");
      sKeys.put(21, "rule");
      sKeys.put(22, "salePrice");
      sKeys.put(23, "shopRegister");
      sKeys.put(24, "tag");
      sKeys.put(25, "text");
      sKeys.put(26, "totalCount");
      sKeys.put(27, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the tag checks in getDataBinder: each tag string maps to the layout resource id
     * whose case accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_menu_detail_0", R.layout.fragment_menu_detail);
      sKeys.put("layout/fragment_menu_info_0", R.layout.fragment_menu_info);
      sKeys.put("layout/fragment_menu_review_0", R.layout.fragment_menu_review);
      sKeys.put("layout/include_menu_detail_header_0", R.layout.include_menu_detail_header);
      sKeys.put("layout/include_monthly_price_info_0", R.layout.include_monthly_price_info);
      sKeys.put("layout/item_extra_charge_option_0", R.layout.item_extra_charge_option);
      sKeys.put("layout/item_menu_basic_info_0", R.layout.item_menu_basic_info);
      sKeys.put("layout/item_menu_image_0", R.layout.item_menu_image);
      sKeys.put("layout/item_menu_more_info_deal_0", R.layout.item_menu_more_info_deal);
      sKeys.put("layout/item_menu_more_info_refund_0", R.layout.item_menu_more_info_refund);
      sKeys.put("layout/item_menu_more_info_shop_license_0", R.layout.item_menu_more_info_shop_license);
    }
  }
}
