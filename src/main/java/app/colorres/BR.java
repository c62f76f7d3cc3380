/*
 * Re-exports ten data-binding variable ids from the app's generated BR class under local names.
 * Code in this package can then refer to them without naming the app package.
 */
package app.colorres;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  /**
   * Maps to _all, the id data binding uses when every property of an observed object changed.
   */
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int indexId = com.kakao.beauty.taldanor.BR.index;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  /**
   * Names ending in Id add that suffix here, while the app's field has none; for example,
   * listenerId is BR.listener.
   */
  public static final int listenerId = com.kakao.beauty.taldanor.BR.listener;
  public static final int photoReviewId = com.kakao.beauty.taldanor.BR.photoReview;
  public static final int photoReviewsId = com.kakao.beauty.taldanor.BR.photoReviews;
  public static final int reviewId = com.kakao.beauty.taldanor.BR.review;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int totalId = com.kakao.beauty.taldanor.BR.total;
}
