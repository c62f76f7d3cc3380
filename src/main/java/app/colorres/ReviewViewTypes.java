/*
 * Gives layout resource ids for the review screens, often under several names for one layout. The
 * values repeat, so they cannot serve as distinct keys, and two of them cannot both be case labels
 * in one switch. Go by the layout each constant holds, not by its name.
 */
package app.colorres;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ReviewViewTypes {
  /**
   * The four INCLUDE_ constants hold the same ids as the four LAYOUT_INCLUDE_ constants below, so
   * either name gives the same layout.
   */
  public static final int INCLUDE_REPLY = R.layout.include_reply;
  public static final int INCLUDE_REPLY_BLIND_MESSAGE = R.layout.include_reply_blind_message;
  public static final int INCLUDE_REVIEW_ADDITIONAL_INFO = R.layout.include_review_additional_info;
  public static final int INCLUDE_REVIEW_BLIND_MESSAGE = R.layout.include_review_blind_message;
  public static final int ITEM_PHOTO_REVIEW_CONTAINER_DEFAULT = R.layout.item_photo_review_container_default;
  public static final int ITEM_PHOTO_REVIEW_CONTAINER_MORE = R.layout.item_photo_review_container_more;
  public static final int ITEM_PHOTO_REVIEW_DEFAULT = R.layout.item_photo_review_default;
  public static final int ITEM_PHOTO_REVIEW_LIST = R.layout.item_photo_review_list;
  public static final int ITEM_REVIEW_COMMON_FILTER = R.layout.item_review_common_filter;
  public static final int ITEM_REVIEW_COMMON_HEADER = R.layout.item_review_common_header;
  public static final int ITEM_REVIEW_DEFAULT = R.layout.item_review_default;
  public static final int ITEM_REVIEW_EMPTY_MESSAGE = R.layout.item_review_empty_message;
  public static final int ITEM_REVIEW_IMAGE = R.layout.item_review_image;
  public static final int LAYOUT_INCLUDE_REPLY = R.layout.include_reply;
  public static final int LAYOUT_INCLUDE_REPLY_BLIND_MESSAGE = R.layout.include_reply_blind_message;
  public static final int LAYOUT_INCLUDE_REVIEW_ADDITIONAL_INFO = R.layout.include_review_additional_info;
  public static final int LAYOUT_INCLUDE_REVIEW_BLIND_MESSAGE = R.layout.include_review_blind_message;
  /**
   * LAYOUT_REVIEW_HEADER holds the item_review_image layout, and LAYOUT_REVIEW_TEXT holds the
   * empty-message layout. These are the same ids as ITEM_REVIEW_IMAGE and
   * ITEM_REVIEW_EMPTY_MESSAGE.
   */
  public static final int LAYOUT_REVIEW_HEADER = R.layout.item_review_image;
  public static final int LAYOUT_REVIEW_TEXT = R.layout.item_review_empty_message;
  /**
   * PHOTO_REVIEW_ITEM through REVIEW_SUMMARY each repeat one ITEM_ id. For example,
   * REVIEW_LIST_HEADER is the photo-review more container and REVIEW_SUMMARY is the common header.
   */
  public static final int PHOTO_REVIEW_ITEM = R.layout.item_photo_review_default;
  public static final int PHOTO_REVIEW_LIST = R.layout.item_photo_review_container_default;
  public static final int PHOTO_THUMB = R.layout.item_photo_review_list;
  public static final int REVIEW_DETAIL = R.layout.item_review_default;
  public static final int REVIEW_INFO = R.layout.item_review_common_filter;
  public static final int REVIEW_LIST_HEADER = R.layout.item_photo_review_container_more;
  public static final int REVIEW_SUMMARY = R.layout.item_review_common_header;
  /**
   * With ITEM_REVIEW_COMMON_FILTER and REVIEW_INFO, this makes four names here for the common
   * filter layout, the same id ReviewLayouts exposes.
   */
  public static final int commonFilterLayout = R.layout.item_review_common_filter;
  public static final int item_review_common_filter = R.layout.item_review_common_filter;
}
