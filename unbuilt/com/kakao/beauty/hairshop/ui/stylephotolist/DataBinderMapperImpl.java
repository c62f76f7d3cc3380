/*
 * Maps the data-binding layouts of the stylephotolist module to their generated binding classes
 * and resolves tag strings and variable ids for them. layoutIdsByKey converts an R.layout id into
 * a local constant from 1 to 13. getDataBinder switches on that constant, compares the root view's
 * tag with "layout/<name>_0" and constructs the matching binding, throwing if the tag differs.
 * getLayoutId reverses the lookup through LanveMexLayoutIdMap, and convertBrIdToString names
 * variable ids through LanveMexBrIdMap. The tables are static, filled once at class load and only
 * read afterwards; collectDependencies returns new instances of four other mappers.
 */
package com.kakao.beauty.hairshop.ui.stylephotolist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoSummaryFragmentBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoGridLoadingViewIncludeBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.HorizontalStylePhotoItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.OtherStylePhotoItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.RecommendStylePhotoItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.RecommendStylePhotoViewBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoFavoriteItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoLikeItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoSimpleItemBinding;
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.RecommendStylePlaceholderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder uses 0 to mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTOTHERSTYLEPHOTO = 1;

  private static final int LAYOUT_FRAGMENTSTYLEPHOTOGRID = 2;

  private static final int LAYOUT_FRAGMENTSTYLEPHOTOGRIDPAGED = 3;

  private static final int LAYOUT_FRAGMENTSTYLEPHOTOSUMMERY = 4;

  private static final int LAYOUT_INCLUDESTYLEPHOTOGRIDLOADINGVIEW = 5;

  private static final int LAYOUT_HORIZONTALSTYLEPHOTOITEM = 6;

  private static final int LAYOUT_OTHERSTYLEPHOTOITEM = 7;

  private static final int LAYOUT_RECOMMENDSTYLEPHOTOITEM = 8;

  private static final int LAYOUT_RECOMMENDSTYLEPHOTOVIEW = 9;

  private static final int LAYOUT_STYLEPHOTOFAVORITEITEM = 10;

  private static final int LAYOUT_STYLEPHOTOLIKEITEM = 11;

  private static final int LAYOUT_STYLEPHOTOSIMPLEITEM = 12;

  /**
   * Last key, 13; the switch in getDataBinder has one case for each value from 1 to 13.
   */
  private static final int LAYOUT_RECOMMENDSTYLEPLACEHOLDER = 13;

  /**
   * Capacity 13 matches the thirteen layouts registered below. A layout needs an entry here, a
   * case in getDataBinder and a tag in LanveMexLayoutIdMap, or it will not bind.
   */
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(13);

  static {
    // Each put pairs an R.layout id with its local constant. The order of the puts does not affect
    // lookups; only the pairs matter.
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_other_style_photo, LAYOUT_FRAGMENTOTHERSTYLEPHOTO);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_grid, LAYOUT_FRAGMENTSTYLEPHOTOGRID);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_grid_paged, LAYOUT_FRAGMENTSTYLEPHOTOGRIDPAGED);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_summery, LAYOUT_FRAGMENTSTYLEPHOTOSUMMERY);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.include_style_photo_grid_loading_view, LAYOUT_INCLUDESTYLEPHOTOGRIDLOADINGVIEW);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_horizontal_style_photo, LAYOUT_HORIZONTALSTYLEPHOTOITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_other_style_photo, LAYOUT_OTHERSTYLEPHOTOITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_recommend_style_photo, LAYOUT_RECOMMENDSTYLEPHOTOITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_recommend_style_photo_view, LAYOUT_RECOMMENDSTYLEPHOTOVIEW);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_favorite, LAYOUT_STYLEPHOTOFAVORITEITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_like, LAYOUT_STYLEPHOTOLIKEITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_simple, LAYOUT_STYLEPHOTOSIMPLEITEM);
    layoutIdsByKey.put(com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.placeholder_recommend_style, LAYOUT_RECOMMENDSTYLEPLACEHOLDER);
  }

  /**
   * Returns the binding for one root view. Example: R.layout.item_style_photo_like maps to 11, the
   * view's tag must be "layout/item_style_photo_like_0", and a StylePhotoLikeItemBinding built
   * from component and view is returned. A layout id missing from layoutIdsByKey returns null and
   * never touches the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for registered layouts; a null tag at that point is reported
      // as a RuntimeException rather than as a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOTHERSTYLEPHOTO: {
          // equals is called on the constant, so a non-String tag, or one with another suffix such
          // as "layout/fragment_other_style_photo_1", is rejected, and the
          // IllegalArgumentException message carries the tag actually found.
          if("layout/fragment_other_style_photo_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylephotolist.databinding.OtherLanveMexFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEPHOTOGRID: {
          if("layout/fragment_style_photo_grid_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylephotolist.databinding.LanveMexGridFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_photo_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEPHOTOGRIDPAGED: {
          if("layout/fragment_style_photo_grid_paged_0".equals(tag)) {
            return new com.kakao.beauty.hairshop.ui.stylephotolist.databinding.LanveMexGridPagedFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_photo_grid_paged is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEPHOTOSUMMERY: {
          // The tag and layout name use "summery" as it stands. They must stay identical to the
          // key in LanveMexLayoutIdMap, even though the binding class is spelled differently.
          if("layout/fragment_style_photo_summery_0".equals(tag)) {
            return new StylePhotoSummaryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_photo_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTYLEPHOTOGRIDLOADINGVIEW: {
          if("layout/include_style_photo_grid_loading_view_0".equals(tag)) {
            return new StylePhotoGridLoadingViewIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_photo_grid_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALSTYLEPHOTOITEM: {
          if("layout/item_horizontal_style_photo_0".equals(tag)) {
            return new HorizontalStylePhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERSTYLEPHOTOITEM: {
          if("layout/item_other_style_photo_0".equals(tag)) {
            return new OtherStylePhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDSTYLEPHOTOITEM: {
          if("layout/item_recommend_style_photo_0".equals(tag)) {
            return new RecommendStylePhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDSTYLEPHOTOVIEW: {
          // item_recommend_style_photo_view is a separate layout from item_recommend_style_photo.
          // Its tag has "_view" before "_0", so it matches only this case and never case 8.
          if("layout/item_recommend_style_photo_view_0".equals(tag)) {
            return new RecommendStylePhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_style_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLEPHOTOFAVORITEITEM: {
          if("layout/item_style_photo_favorite_0".equals(tag)) {
            return new StylePhotoFavoriteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_photo_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLEPHOTOLIKEITEM: {
          if("layout/item_style_photo_like_0".equals(tag)) {
            return new StylePhotoLikeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_photo_like is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLEPHOTOSIMPLEITEM: {
          if("layout/item_style_photo_simple_0".equals(tag)) {
            return new StylePhotoSimpleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_photo_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDSTYLEPLACEHOLDER: {
          if("layout/placeholder_recommend_style_0".equals(tag)) {
            return new RecommendStylePlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_recommend_style is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered layout ids get here, because each of the thirteen keys has a case that
    // returns a binding or throws.
    return null;
  }

  /**
   * View-array overload: a null or empty array returns null at once. For a registered layout the
   * first view's tag is checked and a null tag throws. Otherwise null is returned, because none of
   * the thirteen layouts is built from an array of views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag to an R.layout id through LanveMexLayoutIdMap; a null or unlisted tag gives 0.
   * For example "layout/item_style_photo_simple_0" gives R.layout.item_style_photo_simple, and
   * "layout/item_style_photo_simple" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LanveMexLayoutIdMap.layoutIds.get(tag);
    // Testing for null before unboxing keeps an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by local id from 0 to 14; for example 6 gives "photo", and any other
   * id gives null from SparseArray.get. The numbering belongs to this module: "photo" is 7 in the
   * stylelist mapper's table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = LanveMexBrIdMap.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with four newly created mappers, the androidx base adapters one
   * first; the capacity of 4 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.shop.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fifteen names at ids 0 to 14 in ASCII order, with "_all" at 0. "viewModel" (11) and
   * "viewmodel" (13) are distinct entries because the names are case-sensitive.
   */
  private static class LanveMexBrIdMap {
    static final SparseArray<String> brIds = new SparseArray<String>(15);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "eventListener");
      brIds.put(2, "isChecked");
      brIds.put(3, "item");
      brIds.put(4, "message");
      brIds.put(5, "paddingBottom");
      brIds.put(6, "photo");
      brIds.put(7, "shop");
      brIds.put(8, "subtitleVisibility");
      brIds.put(9, "tag");
      brIds.put(10, "text");
      brIds.put(11, "viewModel");
      brIds.put(12, "viewModelDelegate");
      brIds.put(13, "viewmodel");
      brIds.put(14, "visibleLanveMexLoadingView");
    }
  }

  /**
   * Keys are the exact tag literals compared in getDataBinder, and values are the same R.layout
   * ids used in layoutIdsByKey, so together the two maps convert between a tag and a layout id in
   * either direction.
   */
  private static class LanveMexLayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(13);

    static {
      layoutIds.put("layout/fragment_other_style_photo_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_other_style_photo);
      layoutIds.put("layout/fragment_style_photo_grid_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_grid);
      layoutIds.put("layout/fragment_style_photo_grid_paged_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_grid_paged);
      layoutIds.put("layout/fragment_style_photo_summery_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.fragment_style_photo_summery);
      layoutIds.put("layout/include_style_photo_grid_loading_view_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.include_style_photo_grid_loading_view);
      layoutIds.put("layout/item_horizontal_style_photo_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_horizontal_style_photo);
      layoutIds.put("layout/item_other_style_photo_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_other_style_photo);
      layoutIds.put("layout/item_recommend_style_photo_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_recommend_style_photo);
      layoutIds.put("layout/item_recommend_style_photo_view_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_recommend_style_photo_view);
      layoutIds.put("layout/item_style_photo_favorite_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_favorite);
      layoutIds.put("layout/item_style_photo_like_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_like);
      layoutIds.put("layout/item_style_photo_simple_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.item_style_photo_simple);
      layoutIds.put("layout/placeholder_recommend_style_0", com.kakao.beauty.hairshop.ui.stylephotolist.R.layout.placeholder_recommend_style);
    }
  }
}
