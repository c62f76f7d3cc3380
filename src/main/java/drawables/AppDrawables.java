package drawables;

import com.kakao.beauty.taldanor.R;

public final class AppDrawables {
  /**
   * Drawable resource aliases of the My tab's Compose parts; the ids come from the generated R class.
   */
  public static final int newNoticeIcon = R.drawable.ic_my_new_notice;

  public static final int settings = R.drawable.ic_my_settings;
}
