package ub;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableRes {
  public static final int delete = R.drawable.ic_delete;
  public static final int rating = R.drawable.ic_rating;
  public static final int review = R.drawable.ic_review;
}
