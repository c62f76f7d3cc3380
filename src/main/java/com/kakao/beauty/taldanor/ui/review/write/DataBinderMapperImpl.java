/*
 * Turns a layout's inflated root view into its data binding object for nine review-writing
 * layouts, and answers the reverse lookups the data binding library makes. A layout id is first
 * mapped through layoutIdByBindingId to a local number from 1 to 9. The root view's tag is then
 * checked against that layout's expected tag string, and only a match builds the binding.
 * LayoutIdLookup maps the same tag strings back to layout ids, collectDependencies lists two
 * further mappers, and BrNameLookup names 15 binding variable ids.
 */
package com.kakao.beauty.taldanor.ui.review.write;

import app.resourceids.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ReservationReviewBindingImpl;
import app.databinding2.ProgressItemBindingImpl;
import app.databinding2.RatingItemBindingImpl;
import app.databinding2.ReviewCardBindingImpl;
import app.databinding2.ReviewItemBindingImpl;
import app.databinding2.ReviewOptionsBindingImpl;
import app.databinding2.ReviewTextBindingImpl;
import app.databinding2.ReviewWriteBindingImpl;
import app.databinding2.DetailReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTAPPREVIEWWRITEREQUESTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTDETAILREVIEW = 2;

  private static final int LAYOUT_FRAGMENTREVIEWWRITE = 3;

  private static final int LAYOUT_INCLUDEREPLYTEMP = 4;

  private static final int LAYOUT_INCLUDERESERVATIONINFO = 5;

  private static final int LAYOUT_INCLUDEREVIEWRATING2 = 6;

  private static final int LAYOUT_ITEMPHOTOEMPTYVIEW = 7;

  private static final int LAYOUT_ITEMPHOTOINSERTEDVIEW = 8;

  private static final int LAYOUT_ITEMPHOTOLOADINGVIEW = 9;

  /**
   * Keys are layout ids from LayoutIds and values are the local numbers 1 to 9; the capacity of 9
   * matches the nine puts.
   */
  private static final SparseIntArray layoutIdByBindingId;

  static {
    SparseIntArray newIds = new SparseIntArray(9);
    layoutIdByBindingId = newIds;
    newIds.put(LayoutIds.fragment_app_review_write_request_dialog, LAYOUT_FRAGMENTAPPREVIEWWRITEREQUESTDIALOG);
    newIds.put(LayoutIds.fragment_detail_review, LAYOUT_FRAGMENTDETAILREVIEW);
    newIds.put(LayoutIds.fragment_review_write, LAYOUT_FRAGMENTREVIEWWRITE);
    newIds.put(LayoutIds.include_reply_temp, LAYOUT_INCLUDEREPLYTEMP);
    newIds.put(LayoutIds.include_reservation_info, LAYOUT_INCLUDERESERVATIONINFO);
    newIds.put(LayoutIds.include_review_rating2, LAYOUT_INCLUDEREVIEWRATING2);
    newIds.put(LayoutIds.item_photo_empty_view, LAYOUT_ITEMPHOTOEMPTYVIEW);
    newIds.put(LayoutIds.item_photo_inserted_view, LAYOUT_ITEMPHOTOINSERTEDVIEW);
    newIds.put(LayoutIds.item_photo_loading_view, LAYOUT_ITEMPHOTOLOADINGVIEW);
  }

  /**
   * Builds a new list of two mappers on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.fragment_detail_review gives 2, while an id not put in the static block
    // gives 0, and the method then returns null.
    int localizedLayoutId = layoutIdByBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag is rejected with a RuntimeException before any layout is matched, so
      // every layout this mapper owns must be inflated with its tag set.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's name plus the _0 suffix, compared with
      // equals so a non-String tag never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPREVIEWWRITEREQUESTDIALOG: {
          // E.g. the tag "layout/fragment_app_review_write_request_dialog_0" builds a
          // ReviewOptionsBindingImpl; the binding class names do not follow the layout names, so
          // check this switch when changing either.
          if ("layout/fragment_app_review_write_request_dialog_0".equals(tag)) {
            return new ReviewOptionsBindingImpl(component, view);
          }
          // Any other tag throws IllegalArgumentException carrying the received tag, rather than
          // returning null.
          throw new IllegalArgumentException("The tag for fragment_app_review_write_request_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILREVIEW: {
          if ("layout/fragment_detail_review_0".equals(tag)) {
            return new DetailReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWWRITE: {
          if ("layout/fragment_review_write_0".equals(tag)) {
            return new ReviewWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_write is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREPLYTEMP: {
          if ("layout/include_reply_temp_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reply_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESERVATIONINFO: {
          if ("layout/include_reservation_info_0".equals(tag)) {
            return new ReservationReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREVIEWRATING2: {
          if ("layout/include_review_rating2_0".equals(tag)) {
            return new RatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_review_rating2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOEMPTYVIEW: {
          if ("layout/item_photo_empty_view_0".equals(tag)) {
            return new ReviewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOINSERTEDVIEW: {
          if ("layout/item_photo_inserted_view_0".equals(tag)) {
            return new ReviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_inserted_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOLOADINGVIEW: {
          if ("layout/item_photo_loading_view_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_loading_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdByBindingId, since every local number from
    // 1 to 9 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts, null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and no case builds a binding here, so every owned
      // layout ends in null after a tagged root, while an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags map to 0, the value also returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/fragment_review_write_0" returns LayoutIds.fragment_review_write; these tag
    // strings must match those tested in getDataBinder for the two lookups to agree.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 14.
    String tmpVal = BrNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  private static class BrNameLookup {
    static final SparseArray<String> brIdNames;

    static {
      // These 15 names use their own numbering: id 3 here is isChecked, while id 3 in the v2
      // mapper is firstItem, so an id only has meaning with the table it came from.
      SparseArray<String> brNames = new SparseArray<String>(15);
      brIdNames = brNames;
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "eventListener");
      brNames.put(3, "isChecked");
      brNames.put(4, "isDividerVisible");
      brNames.put(5, "isEnableTotalPointView");
      brNames.put(6, "isVisible");
      brNames.put(7, "item");
      brNames.put(8, "reservation");
      brNames.put(9, "review");
      brNames.put(10, "shopRegister");
      brNames.put(11, "tag");
      brNames.put(12, "text");
      brNames.put(13, "totalPoint");
      brNames.put(14, "viewModel");
    }
  }

  private static class LayoutIdLookup {
    /**
     * Because the map sits in a nested class, it is filled on first use by getLayoutId, not when
     * the mapper class loads.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      layoutIds.put("layout/fragment_app_review_write_request_dialog_0", LayoutIds.fragment_app_review_write_request_dialog);
      layoutIds.put("layout/fragment_detail_review_0", LayoutIds.fragment_detail_review);
      layoutIds.put("layout/fragment_review_write_0", LayoutIds.fragment_review_write);
      layoutIds.put("layout/include_reply_temp_0", LayoutIds.include_reply_temp);
      layoutIds.put("layout/include_reservation_info_0", LayoutIds.include_reservation_info);
      layoutIds.put("layout/include_review_rating2_0", LayoutIds.include_review_rating2);
      layoutIds.put("layout/item_photo_empty_view_0", LayoutIds.item_photo_empty_view);
      layoutIds.put("layout/item_photo_inserted_view_0", LayoutIds.item_photo_inserted_view);
      layoutIds.put("layout/item_photo_loading_view_0", LayoutIds.item_photo_loading_view);
    }
  }
}
