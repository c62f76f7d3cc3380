package app.br;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DrawableResources {
  public static final int checkbox = R.drawable.ic_checkbox;
}
