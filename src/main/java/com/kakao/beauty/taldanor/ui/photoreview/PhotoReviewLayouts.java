/*
 * Copies the layout resource ids of the photo review screens into named constants. Each field
 * holds one id from R.layout, and several names share the same layout.
 */
package com.kakao.beauty.taldanor.ui.photoreview;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class PhotoReviewLayouts {
  /**
   * PHOTO_REVIEW_FRAGMENT and fragmentPhotoReview hold the same id, as do PHOTO_REVIEW_LIST and
   * fragmentPhotoReviewList. Renaming the XML file means updating both names.
   */
  public static final int PHOTO_REVIEW_FRAGMENT = R.layout.fragment_photo_review;
  public static final int PHOTO_REVIEW_LIST = R.layout.fragment_photo_review_list;
  public static final int fragmentPhotoReview = R.layout.fragment_photo_review;
  public static final int fragmentPhotoReviewList = R.layout.fragment_photo_review_list;
  public static final int itemPhotoReview = R.layout.item_photo_review;
  public static final int itemSummeryPhotoReview = R.layout.item_summery_photo_review;
  public static final int itemSummeryPhotoReviewView = R.layout.item_summery_photo_review_view;
  /**
   * Holds the same id as itemPhotoReview.
   */
  public static final int photoReview = R.layout.item_photo_review;
}
