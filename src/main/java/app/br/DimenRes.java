package app.br;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class DimenRes {
  public static final int buttonElevation = R.dimen.button_elevation;
  public static final int image_dialog_corner_radius = R.dimen.image_dialog_corner_radius;
}
