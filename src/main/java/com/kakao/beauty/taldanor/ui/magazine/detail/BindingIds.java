/*
 * Collects data binding variable ids as public int constants: a zero id, three fixed numeric ids,
 * and three ids copied from fields of the app's generated BR class.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * Data binding variable ids used by this module.
 */
public class BindingIds {
  public static final int noneId = 0;

  public static final int firstId = 19;

  public static final int secondId = 101;

  public static final int thirdId = 116;

  public static final int viewModelId = com.kakao.beauty.taldanor.BR.viewModel;

  public static final int contentId = com.kakao.beauty.taldanor.BR.content;

  public static final int titleId = com.kakao.beauty.taldanor.BR.title;
}
