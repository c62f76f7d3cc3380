/*
 * Named int fields for the account-close page drawables and the two choice icons. The class holds
 * static constants only.
 */
package com.kakao.beauty.taldanor.ui.settings;

import com.kakao.beauty.taldanor.R;

/** Images of the account-close pages and of the reason choices. */
public final class PageIds {
  /**
   * page1 to page5 match the drawable names one to one.
   */
  public static final int page1 = R.drawable.img_account_close_page1;
  public static final int page2 = R.drawable.img_account_close_page2;
  public static final int page3 = R.drawable.img_account_close_page3;
  public static final int page4 = R.drawable.img_account_close_page4;
  public static final int page5 = R.drawable.img_account_close_page5;
  /**
   * checkedIcon and uncheckedIcon are the drawables for a selected and an unselected reason
   * choice.
   */
  public static final int checkedIcon = R.drawable.ic_choice_checked;
  public static final int uncheckedIcon = R.drawable.ic_choice_unchecked;
}
