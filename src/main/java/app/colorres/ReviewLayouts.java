package app.colorres;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ReviewLayouts {
  public static final int item_review_common_filter = R.layout.item_review_common_filter;
}
