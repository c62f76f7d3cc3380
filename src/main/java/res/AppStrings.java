package res;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class AppStrings {
  public static final int unavailable = R.string.unavailable;
}
