package app;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ResourceIds {
  public static final int check_box = R.id.check_box;
  public static final int divider = R.id.divider;
  public static final int title_text = R.id.title_text;
}
