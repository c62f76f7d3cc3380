package resources;

import com.kakao.beauty.taldanor.R;

public final class AppDrawables {
  /**
   * Drawable resource aliases of the shared Compose parts; the ids come from the generated R class.
   */
  public static final int checkIcon = R.drawable.ic_common_check;

  public static final int footerLogo = R.drawable.img_footer_logo;

  public static final int moreIcon = R.drawable.ic_common_more;
  public static final int newNoticeIcon = com.kakao.beauty.taldanor.R.drawable.ic_my_new_notice;
  public static final int settings = com.kakao.beauty.taldanor.R.drawable.ic_my_settings;
  public static final int backIcon = com.kakao.beauty.taldanor.R.drawable.ic_top_bar_back;
  public static final int homeIcon = com.kakao.beauty.taldanor.R.drawable.ic_top_bar_home;
}
