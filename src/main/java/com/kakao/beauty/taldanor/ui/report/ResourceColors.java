/*
 * Exposes a single color resource id as a constant for the report package.
 */
package com.kakao.beauty.taldanor.ui.report;

import com.kakao.beauty.taldanor.R;

public final class ResourceColors {
  public static final int colorId = R.color.comment_nocard_background_layout;

}
