/*
 * Maps the review screen's layout ids to the generated binding classes that wrap an inflated view,
 * and maps tag strings and numeric binding ids back to names. A layout id is first turned into a
 * small local index through layoutIdToIndex. The single-view getDataBinder then switches on that
 * index, checks the root view's tag against one exact "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId runs the other way, from such a tag to the layout id, so its
 * result can be passed straight back into getDataBinder. All lookup tables are static, filled once
 * during class initialisation, and only read afterwards.
 */
package com.kakao.beauty.taldanor.ui.component.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.taldanor.binding.ReviewBindingImpl;
import app.taldanor.binding.ReviewThumbnailBindingImpl;
import app.taldanor.binding.ReviewDetailBinding;
import app.taldanor.binding.ReviewPhotoBinding;
import app.taldanor.binding.PhotoReviewSectionBinding;
import app.taldanor.binding.ReviewListSectionBinding;
import app.taldanor.binding.PhotoReviewItemImplBinding;
import app.taldanor.binding.PhotoReviewImageBinding;
import app.taldanor.binding.ReviewInfoBindingImpl;
import app.taldanor.binding.ReviewSummaryBindingImpl;
import app.taldanor.binding.ReviewDetailBinding3;
import app.taldanor.binding.ReviewTextBindingImpl;
import app.taldanor.binding.ReviewHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices 1 to 13, one per layout, serve as the switch cases in getDataBinder. They must
   * stay above 0 and distinct, because SparseIntArray.get returns 0 for a missing key and both
   * getDataBinder methods treat 0 as a layout this mapper does not handle.
   */
  private static final int INCLUDE_REPLY = 1;

  private static final int INCLUDE_REPLY_BLIND_MESSAGE = 2;

  private static final int INCLUDE_REVIEW_ADDITIONAL_INFO = 3;

  private static final int INCLUDE_REVIEW_BLIND_MESSAGE = 4;

  private static final int ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT = 5;

  private static final int ITEM_PHOTO_REVIEW_CONTAINER_MORE = 6;

  private static final int ITEM_PHOTO_REVIEW_DEFAULT = 7;

  private static final int ITEM_PHOTO_REVIEW_LIST = 8;

  private static final int ITEM_REVIEW_COMMON_FILTER = 9;

  private static final int ITEM_REVIEW_COMMON_HEADER = 10;

  private static final int ITEM_REVIEW_DEFAULT = 11;

  private static final int ITEM_REVIEW_EMPTY_MESSAGE = 12;

  private static final int ITEM_REVIEW_IMAGE = 13;

  /**
   * Keys are layout ids from app.colorres.ReviewViewTypes and values are the local indices above;
   * the capacity 13 matches the 13 puts in the static block.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(13);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put needs a case in the single-view switch; a value without a case would pass the > 0
    // check, match no case and end at return null.
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.INCLUDE_REPLY, INCLUDE_REPLY);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.INCLUDE_REPLY_BLIND_MESSAGE, INCLUDE_REPLY_BLIND_MESSAGE);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.INCLUDE_REVIEW_ADDITIONAL_INFO, INCLUDE_REVIEW_ADDITIONAL_INFO);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.INCLUDE_REVIEW_BLIND_MESSAGE, INCLUDE_REVIEW_BLIND_MESSAGE);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT, ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_CONTAINER_MORE, ITEM_PHOTO_REVIEW_CONTAINER_MORE);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_DEFAULT, ITEM_PHOTO_REVIEW_DEFAULT);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_LIST, ITEM_PHOTO_REVIEW_LIST);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_REVIEW_COMMON_FILTER, ITEM_REVIEW_COMMON_FILTER);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_REVIEW_COMMON_HEADER, ITEM_REVIEW_COMMON_HEADER);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_REVIEW_DEFAULT, ITEM_REVIEW_DEFAULT);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_REVIEW_EMPTY_MESSAGE, ITEM_REVIEW_EMPTY_MESSAGE);
    layoutIdToIndex.put(app.colorres.ReviewViewTypes.ITEM_REVIEW_IMAGE, ITEM_REVIEW_IMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id yields 0 here, which skips the tag check and ends at return null, so a view
    // from a layout this mapper does not know never throws here.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read directly from view, so view must be non-null for a mapped id; a missing
      // tag throws instead of being treated as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  INCLUDE_REPLY:
          // String.equals returns false for a tag that is not a String, so such a tag throws like
          // a wrong name. Example: an id mapped to index 1 with tag "layout/include_reply_0"
          // returns a new ReviewBindingImpl, while the same id with tag
          // "layout/item_review_image_0" throws IllegalArgumentException naming the received tag.
          if ("layout/include_reply_0".equals(tag)) {
            return new ReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reply is invalid. Received: " + tag);
        case  INCLUDE_REPLY_BLIND_MESSAGE:
          if ("layout/include_reply_blind_message_0".equals(tag)) {
            return new ReviewThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reply_blind_message is invalid. Received: " + tag);
        case  INCLUDE_REVIEW_ADDITIONAL_INFO:
          if ("layout/include_review_additional_info_0".equals(tag)) {
            return new ReviewDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_review_additional_info is invalid. Received: " + tag);
        case  INCLUDE_REVIEW_BLIND_MESSAGE:
          if ("layout/include_review_blind_message_0".equals(tag)) {
            return new ReviewPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_review_blind_message is invalid. Received: " + tag);
        case  ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT:
          if ("layout/item_photo_review_container_default_0".equals(tag)) {
            return new PhotoReviewSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_review_container_default is invalid. Received: " + tag);
        case  ITEM_PHOTO_REVIEW_CONTAINER_MORE:
          if ("layout/item_photo_review_container_more_0".equals(tag)) {
            return new ReviewListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_review_container_more is invalid. Received: " + tag);
        case  ITEM_PHOTO_REVIEW_DEFAULT:
          if ("layout/item_photo_review_default_0".equals(tag)) {
            return new PhotoReviewItemImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_review_default is invalid. Received: " + tag);
        case  ITEM_PHOTO_REVIEW_LIST:
          if ("layout/item_photo_review_list_0".equals(tag)) {
            return new PhotoReviewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_review_list is invalid. Received: " + tag);
        case  ITEM_REVIEW_COMMON_FILTER:
          if ("layout/item_review_common_filter_0".equals(tag)) {
            return new ReviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_common_filter is invalid. Received: " + tag);
        case  ITEM_REVIEW_COMMON_HEADER:
          if ("layout/item_review_common_header_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_common_header is invalid. Received: " + tag);
        case  ITEM_REVIEW_DEFAULT:
          if ("layout/item_review_default_0".equals(tag)) {
            return new ReviewDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_default is invalid. Received: " + tag);
        case  ITEM_REVIEW_EMPTY_MESSAGE:
          if ("layout/item_review_empty_message_0".equals(tag)) {
            return new ReviewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_empty_message is invalid. Received: " + tag);
        case  ITEM_REVIEW_IMAGE:
          if ("layout/item_review_image_0".equals(tag)) {
            return new ReviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
      }
    }
    // Only ids missing from layoutIdToIndex reach this line, because every stored index has a case
    // above and each case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a mapped id. A missing tag throws, but
      // a present tag still ends in null, because no case builds a binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises the holder class and its table. Example:
    // "layout/item_review_image_0" gives ReviewViewTypes.ITEM_REVIEW_IMAGE, which layoutIdToIndex
    // turns into 13, and getDataBinder then builds a ReviewHeaderBindingImpl.
    Integer tmpVal = ReviewLayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15, so an unknown id yields null rather
    // than an exception.
    String tmpVal = ReviewBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds three new mapper instances in a fixed order; the capacity 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, it fills its table on the first convertBrIdToString call rather than
   * when the outer class loads. Its ids run from 0 to 15 with no gaps, which matches the capacity
   * 16.
   */
  private static class ReviewBrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(16);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "benefit");
      brIdToName.put(2, "eventListener");
      brIdToName.put(3, "firstItem");
      brIdToName.put(4, "imageUrl");
      brIdToName.put(5, "isChecked");
      brIdToName.put(6, "isDividerVisible");
      brIdToName.put(7, "item");
      brIdToName.put(8, "photoReview");
      brIdToName.put(9, "photoReviews");
      brIdToName.put(10, "position");
      brIdToName.put(11, "review");
      brIdToName.put(12, "shopRegister");
      brIdToName.put(13, "tag");
      brIdToName.put(14, "text");
      brIdToName.put(15, "totalCount");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder. Each key is one of the 13 tag strings compared
   * there, and each value is the layout id that layoutIdToIndex maps to the matching index. A tag
   * must be spelled the same in both places for the round trip to work.
   */
  private static class ReviewLayoutIdMap {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(13);
    static {
      layoutNameToId.put("layout/include_reply_0", app.colorres.ReviewViewTypes.INCLUDE_REPLY);
      layoutNameToId.put("layout/include_reply_blind_message_0", app.colorres.ReviewViewTypes.INCLUDE_REPLY_BLIND_MESSAGE);
      layoutNameToId.put("layout/include_review_additional_info_0", app.colorres.ReviewViewTypes.INCLUDE_REVIEW_ADDITIONAL_INFO);
      layoutNameToId.put("layout/include_review_blind_message_0", app.colorres.ReviewViewTypes.INCLUDE_REVIEW_BLIND_MESSAGE);
      layoutNameToId.put("layout/item_photo_review_container_default_0", app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT);
      layoutNameToId.put("layout/item_photo_review_container_more_0", app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_CONTAINER_MORE);
      layoutNameToId.put("layout/item_photo_review_default_0", app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_DEFAULT);
      layoutNameToId.put("layout/item_photo_review_list_0", app.colorres.ReviewViewTypes.ITEM_PHOTO_REVIEW_LIST);
      layoutNameToId.put("layout/item_review_common_filter_0", app.colorres.ReviewViewTypes.ITEM_REVIEW_COMMON_FILTER);
      layoutNameToId.put("layout/item_review_common_header_0", app.colorres.ReviewViewTypes.ITEM_REVIEW_COMMON_HEADER);
      layoutNameToId.put("layout/item_review_default_0", app.colorres.ReviewViewTypes.ITEM_REVIEW_DEFAULT);
      layoutNameToId.put("layout/item_review_empty_message_0", app.colorres.ReviewViewTypes.ITEM_REVIEW_EMPTY_MESSAGE);
      layoutNameToId.put("layout/item_review_image_0", app.colorres.ReviewViewTypes.ITEM_REVIEW_IMAGE);
    }
  }
}
