package menu;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ResourceIds {
  public static final int backgroundView = R.id.backgroundView;
  public static final int barrier = R.id.barrier;
}
