package magazine;

import com.kakao.beauty.taldanor.BR;

/** Data-binding variable ids of the magazine rows; the values are the app's ({@link BR}). */
public final class ProfileLayoutFlags {
  public static final int sdkLollipop = BR.eventListener;
  public static final int requestCodeA = BR.magazine;
  public static final int requestCodeB = BR.magazines;
}
