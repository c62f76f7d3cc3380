package resources;

import com.kakao.beauty.taldanor.R;

public final class AppDrawables {
  /**
   * Drawable resource aliases of the shared Compose parts; the ids come from the generated R class.
   */
  public static final int checkIcon = R.drawable.ic_common_check;

  public static final int footerLogo = R.drawable.img_footer_logo;

  public static final int moreIcon = R.drawable.ic_common_more;
}
