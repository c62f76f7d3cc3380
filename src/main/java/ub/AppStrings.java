package ub;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class AppStrings {
  public static final int designer = R.string.designer;
  public static final int female = R.string.female;
  public static final int male = R.string.male;
}
