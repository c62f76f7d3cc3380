package res;

import com.kakao.beauty.taldanor.R;

public final class FontRes {
  /**
   * Font resource aliases for the three faces of the app font; the ids come from the generated R
   * class.
   */
  public static final int bold = R.font.font_bold;

  public static final int medium = R.font.font_medium;

  public static final int normal = R.font.font_normal;
}
