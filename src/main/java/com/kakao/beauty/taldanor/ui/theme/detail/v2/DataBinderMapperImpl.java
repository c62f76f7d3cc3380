/*
 * Maps layout resource ids and root view tags to data binding classes for the exhibition detail
 * screens. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the one tag accepted for that
 * layout before building the binding. A tag mismatch throws, while an unknown layout yields null.
 * getLayoutId performs the reverse lookup from tag to resource id, convertBrIdToString names
 * binding variable ids, and collectDependencies lists two further mappers.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.EmptyLayoutBindingImpl;
import app.databinding3.EmptyRootBindingImpl;
import app.databinding3.ExhibitionDetailBindingImpl;
import app.databinding3.ExhibitionLocationFilterBindingImpl;
import app.databinding3.ExhibitionSortFilterBindingImpl;
import app.databinding3.ImageTextBindingImpl;
import app.databinding3.ShopItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTEXHIBITIONDETAIL = 1;

  private static final int LAYOUT_INCLUDEEXHIBITIONFILTER = 2;

  private static final int LAYOUT_INCLUDEEXHIBITIONLOCATIONFILTER = 3;

  private static final int LAYOUT_ITEMEXHIBITIONCOUPON = 4;

  private static final int LAYOUT_ITEMEXHIBITIONEMPTY = 5;

  private static final int LAYOUT_ITEMEXHIBITIONIMAGE = 6;

  private static final int LAYOUT_ITEMEXHIBITIONIMAGELOADING = 7;

  /**
   * Sized for the seven layouts registered below; it is filled once when the class loads and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.fragment_exhibition_detail, LAYOUT_FRAGMENTEXHIBITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.include_exhibition_filter, LAYOUT_INCLUDEEXHIBITIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.include_exhibition_location_filter, LAYOUT_INCLUDEEXHIBITIONLOCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_exhibition_coupon, LAYOUT_ITEMEXHIBITIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_exhibition_empty, LAYOUT_ITEMEXHIBITIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_exhibition_image, LAYOUT_ITEMEXHIBITIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_exhibition_image_loading, LAYOUT_ITEMEXHIBITIONIMAGELOADING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper comes from the data binding base adapters and the other from the component
    // module's package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id absent from the table comes back as 0, fails the test below and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated for data binding carries its layout name plus a variant suffix as its tag,
      // such as "layout/item_exhibition_empty_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // Reaching here means the layout is one of these seven but the view was not inflated
        // through data binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, so a view from another layout or variant throws
      // IllegalArgumentException instead of receiving the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEXHIBITIONDETAIL: {
          if ("layout/fragment_exhibition_detail_0".equals(tag)) {
            return new ExhibitionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEXHIBITIONFILTER: {
          if ("layout/include_exhibition_filter_0".equals(tag)) {
            return new ExhibitionSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_exhibition_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEXHIBITIONLOCATIONFILTER: {
          if ("layout/include_exhibition_location_filter_0".equals(tag)) {
            return new ExhibitionLocationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_exhibition_location_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONCOUPON: {
          if ("layout/item_exhibition_coupon_0".equals(tag)) {
            return new ShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONEMPTY: {
          if ("layout/item_exhibition_empty_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONIMAGE: {
          if ("layout/item_exhibition_image_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONIMAGELOADING: {
          if ("layout/item_exhibition_image_loading_0".equals(tag)) {
            return new EmptyRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_image_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; no layout here builds a binding from several root
    // views, so the method returns null whenever no exception is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_exhibition_coupon_0" gives R.layout.item_exhibition_coupon, and any
    // tag missing from the map gives 0 via the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 24 are not in the array and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is built only on first use of convertBrIdToString, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is the data binding catch-all entry "_all"; the remaining ids follow the variable
      // names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "category");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "exhibition");
      sKeys.put(5, "favoriteLocation");
      sKeys.put(6, "history");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "info");
      sKeys.put(9, "infos");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "isDividerVisible");
      sKeys.put(12, "item");
      sKeys.put(13, "itemSelectedListener");
      sKeys.put(14, "menu");
      sKeys.put(15, "option");
      sKeys.put(16, "radius");
      sKeys.put(17, "selectedExtraChargeOption");
      sKeys.put(18, "shopRegister");
      sKeys.put(19, "sortOptionCode");
      sKeys.put(20, "tag");
      sKeys.put(21, "text");
      sKeys.put(22, "title");
      sKeys.put(23, "totalCount");
      sKeys.put(24, "viewmodel");
    }
  }

  /**
   * Loaded lazily on the first getLayoutId call with a non-null tag; its keys are exactly the tags
   * that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_exhibition_detail_0", com.kakao.beauty.taldanor.R.layout.fragment_exhibition_detail);
      sKeys.put("layout/include_exhibition_filter_0", com.kakao.beauty.taldanor.R.layout.include_exhibition_filter);
      sKeys.put("layout/include_exhibition_location_filter_0", com.kakao.beauty.taldanor.R.layout.include_exhibition_location_filter);
      sKeys.put("layout/item_exhibition_coupon_0", com.kakao.beauty.taldanor.R.layout.item_exhibition_coupon);
      sKeys.put("layout/item_exhibition_empty_0", com.kakao.beauty.taldanor.R.layout.item_exhibition_empty);
      sKeys.put("layout/item_exhibition_image_0", com.kakao.beauty.taldanor.R.layout.item_exhibition_image);
      sKeys.put("layout/item_exhibition_image_loading_0", com.kakao.beauty.taldanor.R.layout.item_exhibition_image_loading);
    }
  }
}
