/*
 * Four consecutive int ids held as compile-time constants, plus four aliases with the same values;
 * for example, reviewMoreMenuItems equals thirdLayoutId. Callers inline all eight when compiled.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

public final class MenuDetailLayoutIds {
  public static final int firstLayoutId = 2130903049;

  public static final int secondLayoutId = 2130903050;

  public static final int thirdLayoutId = 2130903051;

  public static final int fourthLayoutId = 2130903052;

  public static final int menu_detail_more_menu = firstLayoutId;

  public static final int blockedAuthorReviewMoreMenuItems = secondLayoutId;

  public static final int reviewMoreMenuItems = thirdLayoutId;

  public static final int myReviewMoreMenuItems = fourthLayoutId;
}
