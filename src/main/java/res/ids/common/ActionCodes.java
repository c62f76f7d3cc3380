package res.ids.common;

import com.kakao.beauty.taldanor.BR;

/** Data-binding variable ids of the style photo grid; the values are the app's ({@link BR}). */
public final class ActionCodes {
  public static final int viewModel = BR.viewModel;
  public static final int items = BR.items;
}
