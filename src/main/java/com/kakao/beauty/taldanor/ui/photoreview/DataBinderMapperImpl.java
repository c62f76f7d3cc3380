/*
 * Connects this package's five layouts to their Data Binding classes and back again. getDataBinder
 * looks up a layout id's local code from 1 to 5 in layoutCodes, requires the root view's tag to
 * equal that layout's "layout/..._0" string, and then constructs the binding. getLayoutId reverses
 * this, going from tag to layout id, and convertBrIdToString names the binding-variable indices
 * 0–17. collectDependencies adds the mappers of the modules this one relies on. Both lookup tables
 * live in nested holder classes and are filled when first used.
 */
package com.kakao.beauty.taldanor.ui.photoreview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding2.PhotoReviewBindingImpl;
import binding2.PhotoReviewFragmentBindingImpl;
import binding2.PhotoReviewListBindingImpl;
import binding2.PhotoReviewSummaryItemBindingImpl;
import binding2.SummeryPhotoReviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout id maps to a code from 1 to 5. SparseIntArray.get returns 0 for unknown keys, so 0
   * means "not ours" and every caller tests for a value above 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(PhotoReviewLayouts.fragmentPhotoReview, 1);
    layoutCodes.put(PhotoReviewLayouts.fragmentPhotoReviewList, 2);
    layoutCodes.put(PhotoReviewLayouts.itemPhotoReview, 3);
    layoutCodes.put(PhotoReviewLayouts.itemSummeryPhotoReview, 4);
    layoutCodes.put(PhotoReviewLayouts.itemSummeryPhotoReviewView, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for other modules whose layouts and binding names this module also uses.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds a new list holding two mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragmentPhotoReviewList gives code 2, so the tag must be
    // "layout/fragment_photo_review_list_0" and a PhotoReviewListBindingImpl is built. A layout id
    // that is not in the table gives 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_photo_review_0".equals(tag)) {
            return new PhotoReviewFragmentBindingImpl(component, view);
          }
          // Each case throws if the layout is known but the tag differs from the expected string,
          // and it reports the tag it received.
          throw new IllegalArgumentException("The tag for fragment_photo_review is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_photo_review_list_0".equals(tag)) {
            return new PhotoReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_review_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_photo_review_0".equals(tag)) {
            return new PhotoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_review is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_summery_photo_review_0".equals(tag)) {
            // Code 4 and code 5 have similar tags, and only an exact string match selects
            // PhotoReviewSummaryItemBindingImpl over SummeryPhotoReviewBindingImpl.
            return new PhotoReviewSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summery_photo_review is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_summery_photo_review_view_0".equals(tag)) {
            return new SummeryPhotoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summery_photo_review_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null without a lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Nothing here constructs a binding. The result is null, or an exception when the first view
    // of a known layout has no tag.
    if(localizedLayoutId > 0) {
      // No merged layouts here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is also the result for a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // The reverse of getDataBinder's check. For example, "layout/item_photo_review_0" gives
    // itemPhotoReview, and any other string gives 0.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index outside 0–17.
    String tmpVal = BindingNameLookup.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Initialized on the first call to getLayoutId, because a nested class loads only when it is
   * first used.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);

    static {
          layoutIdByTag.put("layout/fragment_photo_review_0", PhotoReviewLayouts.fragmentPhotoReview);
          layoutIdByTag.put("layout/fragment_photo_review_list_0", PhotoReviewLayouts.fragmentPhotoReviewList);
          layoutIdByTag.put("layout/item_photo_review_0", PhotoReviewLayouts.itemPhotoReview);
          layoutIdByTag.put("layout/item_summery_photo_review_0", PhotoReviewLayouts.itemSummeryPhotoReview);
          layoutIdByTag.put("layout/item_summery_photo_review_view_0", PhotoReviewLayouts.itemSummeryPhotoReviewView);
    }
  }

  private static class BindingNameLookup {
    /**
     * Index 0 is "_all", and indices 1–17 hold the variable names in alphabetical order, so adding
     * a name shifts every later index.
     */
    static final SparseArray<String> bindingNames = new SparseArray<String>(18);
    static {
      bindingNames.put(0, "_all");
      bindingNames.put(1, "benefit");
      bindingNames.put(2, "eventListener");
      bindingNames.put(3, "firstItem");
      bindingNames.put(4, "imageUrl");
      bindingNames.put(5, "isChecked");
      bindingNames.put(6, "isDividerVisible");
      bindingNames.put(7, "item");
      bindingNames.put(8, "photoReview");
      bindingNames.put(9, "photoReviews");
      bindingNames.put(10, "position");
      bindingNames.put(11, "review");
      bindingNames.put(12, "shopRegister");
      bindingNames.put(13, "tag");
      bindingNames.put(14, "text");
      bindingNames.put(15, "totalCount");
      bindingNames.put(16, "viewModel");
      bindingNames.put(17, "viewModelDelegate");
    }
  }
}
