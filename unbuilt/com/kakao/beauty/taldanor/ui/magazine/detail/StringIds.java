package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * String ids used by the magazine detail screen.
 */
public final class StringIds {
  /**
   * Copies an R.string value. Removing that string breaks compilation here.
   */
  public static final int stringId = R.string.blog_issue;
}
