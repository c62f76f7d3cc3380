/*
 * Maps the single home ad-banner layout to its data binding. HomeLayoutIds.itemAdBannerLayout
 * translates to local number 1; getDataBinder then requires the root tag layout/item_ad_banner_0
 * and builds HomeBindingImpl, and any other layout value gives null. getLayoutId runs the reverse
 * lookup from tag to layout value, and collectDependencies lists ten other mappers.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.home.HomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMADBANNER = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, which is why the one local number is 1;
   * HomeLayoutIds.adBanner holds the same value as itemAdBannerLayout and resolves here too.
   */
  private static final SparseIntArray layoutIdsByBrId = new SparseIntArray(1);

  static {
    layoutIdsByBrId.put(HomeLayoutIds.itemAdBannerLayout, LAYOUT_ITEMADBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered view without a tag throws RuntimeException; a tag other than
      // layout/item_ad_banner_0 throws IllegalArgumentException in the case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMADBANNER: {
            if("layout/item_ad_banner_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ad_banner is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  /**
   * For the registered layout it only checks that the first view has a tag; every path returns
   * null, including a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: layout/item_ad_banner_0 gives HomeLayoutIds.itemAdBannerLayout; null or any other tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Ten fresh mappers per call: the androidx base adapters mapper, the component and campaign
   * mappers, and seven UI package mappers from common through review.write; the keyword-search
   * mapper is not among them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.etc.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.location.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.location.search.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.photo.list.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.review.write.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run from 0 to 25; viewModel at 24 and viewmodel at 25 are distinct names, because lookups
   * here are by id and the names differ in case.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(26);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adBanner");
      brIdNames.put(2, "benefit");
      brIdNames.put(3, "brandShop");
      brIdNames.put(4, "campaign");
      brIdNames.put(5, "eventListener");
      brIdNames.put(6, "favoriteLocation");
      brIdNames.put(7, "history");
      brIdNames.put(8, "isChecked");
      brIdNames.put(9, "isDividerVisible");
      brIdNames.put(10, "isEnableTotalPointView");
      brIdNames.put(11, "isVisible");
      brIdNames.put(12, "item");
      brIdNames.put(13, "paddingTop");
      brIdNames.put(14, "photo");
      brIdNames.put(15, "photos");
      brIdNames.put(16, "reservation");
      brIdNames.put(17, "review");
      brIdNames.put(18, "shopRegister");
      brIdNames.put(19, "tag");
      brIdNames.put(20, "text");
      brIdNames.put(21, "title");
      brIdNames.put(22, "totalPoint");
      brIdNames.put(23, "type");
      brIdNames.put(24, "viewModel");
      brIdNames.put(25, "viewmodel");
    }
  }

  /**
   * Holds the single tag read by getLayoutId; it must stay in step with the case literal in
   * getDataBinder.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/item_ad_banner_0", HomeLayoutIds.itemAdBannerLayout);
    }
  }
}
