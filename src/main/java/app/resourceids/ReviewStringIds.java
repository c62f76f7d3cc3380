/*
 * Names string resources as int constants.
 */
package app.resourceids;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ReviewStringIds {
  /**
   * COUPON_LABEL and couponLabel hold the same resource id, as do TIME_SALE_LABEL and
   * timeSaleLabel, so either spelling resolves to the same string.
   */
  public static final int COUPON_LABEL = R.string.coupon_label;
  public static final int TIME_SALE_LABEL = R.string.time_sale_label;
  public static final int couponLabel = R.string.coupon_label;
  public static final int requestButtonText = R.string.request_button_text;
  public static final int requestedButtonText = R.string.requested_button_text;
  public static final int reviewCountFormat = R.string.review_count_format;
  public static final int review_photo_price_won = R.string.review_photo_price_won;
  public static final int timeSaleLabel = R.string.time_sale_label;
  public static final int titleFormat = R.string.title_format;
}
