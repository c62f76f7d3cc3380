package com.kakao.beauty.taldanor.ui.review.write;

import com.kakao.beauty.taldanor.R;

/** Colours of the review reply row, as resource ids. */
public final class ReviewWriteColorIds {
  public static final int reviewWriteTitleColorRes = R.color.review_write_title;
  public static final int reviewWriteBodyColorRes = R.color.review_write_body;
}
