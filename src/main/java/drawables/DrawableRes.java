/*
 * Exposes drawable resource ids as int constants. Several names point at the same drawable, so
 * comparing two of these ids cannot tell the names apart.
 */
package drawables;

import com.kakao.beauty.taldanor.R;

/** Resource ids used by the app's views. */
public final class DrawableRes {
  public static final int deleteIcon = R.drawable.ic_delete;
  public static final int newBadge = R.drawable.ic_new_badge;
  public static final int ratingIcon = R.drawable.ic_rating;
  public static final int reviewIcon = R.drawable.ic_review;
  /**
   * The qualified R is the imported R, so this equals deleteIcon. Likewise rating, review and
   * icDelete repeat earlier ids, and icUnavailable equals unavailable.
   */
  public static final int delete = com.kakao.beauty.taldanor.R.drawable.ic_delete;
  public static final int rating = com.kakao.beauty.taldanor.R.drawable.ic_rating;
  public static final int review = com.kakao.beauty.taldanor.R.drawable.ic_review;
  public static final int unavailable = com.kakao.beauty.taldanor.R.drawable.ic_unavailable;
  public static final int icDelete = com.kakao.beauty.taldanor.R.drawable.ic_delete;
  public static final int icUnavailable = com.kakao.beauty.taldanor.R.drawable.ic_unavailable;
}
