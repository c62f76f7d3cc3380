package drawables;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class AppDrawables {
  public static final int newNoticeIcon = R.drawable.ic_new_notice;
  public static final int settings = R.drawable.ic_settings;
}
