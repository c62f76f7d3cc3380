package drawables;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableRes {
  public static final int deleteIcon = R.drawable.ic_delete;
  public static final int newBadge = R.drawable.ic_new_badge;
  public static final int ratingIcon = R.drawable.ic_rating;
  public static final int reviewIcon = R.drawable.ic_review;
}
