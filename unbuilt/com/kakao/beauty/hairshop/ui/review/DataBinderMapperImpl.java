/*
 * Resolves bindings for the review module's seven layouts. getDataBinder turns a ReviewLayouts id
 * into a local code from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * equals that layout's expected string, and builds the matching binding class. getLayoutId runs
 * the other way, from tag string to ReviewLayouts id, and convertBrIdToString turns a numeric
 * binding variable id into its name. collectDependencies lists the mappers of six other modules,
 * each created fresh on every call.
 */
package com.kakao.beauty.hairshop.ui.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.review.databinding.ItemReviewPointViewBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.ItemReviewPointSummeryViewBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.ItemReviewFilterViewBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.ItemReviewBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.IncludeReviewReplyBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.ReviewSummeryBinding;
import com.kakao.beauty.hairshop.ui.review.databinding.ReviewPolicyDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is what
   * marks a layout as not handled here.
   */
  private static final int LAYOUT_FRAGMENTREVIEWPOLICYDIALOG = 1;

  private static final int LAYOUT_FRAGMENTREVIEWSUMMERY = 2;

  private static final int LAYOUT_INCLUDEREVIEWREPLY = 3;

  private static final int LAYOUT_ITEMREVIEW = 4;

  private static final int LAYOUT_ITEMREVIEWFILTERVIEW = 5;

  private static final int LAYOUT_ITEMREVIEWPOINTSUMMERYVIEW = 6;

  private static final int LAYOUT_ITEMREVIEWPOINTVIEW = 7;

  /**
   * Keyed by the ReviewLayouts ids; any id not put below reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.FRAGMENT_REVIEW_POLICY_DIALOG, LAYOUT_FRAGMENTREVIEWPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.FRAGMENT_REVIEW_SUMMERY, LAYOUT_FRAGMENTREVIEWSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.INCLUDE_REVIEW_REPLY, LAYOUT_INCLUDEREVIEWREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.ITEM_REVIEW, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.ITEM_REVIEW_FILTER_VIEW, LAYOUT_ITEMREVIEWFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.ITEM_REVIEW_POINT_SUMMERY_VIEW, LAYOUT_ITEMREVIEWPOINTSUMMERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ReviewLayouts.ITEM_REVIEW_POINT_VIEW, LAYOUT_ITEMREVIEWPOINTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: layoutId = ReviewLayouts.ITEM_REVIEW gives 4, which selects the case requiring tag
    // "layout/item_review_0" and returns an ItemReviewBinding; an id from another module gives 0
    // and skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so it fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREVIEWPOLICYDIALOG: {
          // The constant is the receiver of equals, so a tag of another type simply compares false
          // and falls through to the IllegalArgumentException, whose message carries the received
          // tag.
          if("layout/fragment_review_policy_dialog_0".equals(tag)) {
            return new ReviewPolicyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_policy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWSUMMERY: {
          if("layout/fragment_review_summery_0".equals(tag)) {
            return new ReviewSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREVIEWREPLY: {
          if("layout/include_review_reply_0".equals(tag)) {
            return new IncludeReviewReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_review_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new ItemReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWFILTERVIEW: {
          if("layout/item_review_filter_view_0".equals(tag)) {
            return new ItemReviewFilterViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWPOINTSUMMERYVIEW: {
          if("layout/item_review_point_summery_view_0".equals(tag)) {
            return new ItemReviewPointSummeryViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_point_summery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWPOINTVIEW: {
          if("layout/item_review_point_view_0".equals(tag)) {
            return new ItemReviewPointViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_point_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0; for example "layout/item_review_0" gives
    // ReviewLayouts.ITEM_REVIEW.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids outside 0 to 15; for example 5 gives "item" and 14
    // gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case here builds a binding from
    // several views, so the method returns null even when that tag is present.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; the list is new on each call, so callers may
    // change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.designer.list.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.photoreview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the sixteen names are put in only when this class is first used,
   * which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "designerId");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isVisibleDesignerName");
      sKeys.put(5, "item");
      sKeys.put(6, "photo");
      sKeys.put(7, "photoReview");
      sKeys.put(8, "position");
      sKeys.put(9, "replyEventListener");
      sKeys.put(10, "reviewId");
      sKeys.put(11, "shopId");
      sKeys.put(12, "tag");
      sKeys.put(13, "text");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewModelDelegate");
    }
  }

  /**
   * Same lazy holder pattern for the tag-to-layout map, built on the first getLayoutId call with a
   * non-null tag; its keys are the same tag strings getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_review_policy_dialog_0", ReviewLayouts.FRAGMENT_REVIEW_POLICY_DIALOG);
      sKeys.put("layout/fragment_review_summery_0", ReviewLayouts.FRAGMENT_REVIEW_SUMMERY);
      sKeys.put("layout/include_review_reply_0", ReviewLayouts.INCLUDE_REVIEW_REPLY);
      sKeys.put("layout/item_review_0", ReviewLayouts.ITEM_REVIEW);
      sKeys.put("layout/item_review_filter_view_0", ReviewLayouts.ITEM_REVIEW_FILTER_VIEW);
      sKeys.put("layout/item_review_point_summery_view_0", ReviewLayouts.ITEM_REVIEW_POINT_SUMMERY_VIEW);
      sKeys.put("layout/item_review_point_view_0", ReviewLayouts.ITEM_REVIEW_POINT_VIEW);
    }
  }
}
