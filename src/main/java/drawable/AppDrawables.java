package drawable;

import com.kakao.beauty.taldanor.R;

public final class AppDrawables {
  /**
   * Drawable resource aliases of the top bar icons; the ids come from the generated R class.
   */
  public static final int backIcon = R.drawable.ic_top_bar_back;

  public static final int homeIcon = R.drawable.ic_top_bar_home;
}
