package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** View ids of the reservation designer card, as resource ids. */
public final class ViewIds {
  public static final int card = R.id.card;
  public static final int image = R.id.image;
  public static final int icon = R.id.icon;

  private ViewIds() {
  }
}
