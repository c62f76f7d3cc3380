package com.kakao.beauty.taldanor.ui.photoreview;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class PhotoReviewResourceIdsL {
  public static final int layoutId = R.array.photo_review_more_menu;
}
