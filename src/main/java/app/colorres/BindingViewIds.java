package app.colorres;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class BindingViewIds {
  public static final int barrierBottom = R.id.barrierBottom;
  public static final int barrierEnd = R.id.barrierEnd;
  public static final int barrierTop = R.id.barrierTop;
  public static final int bodyText = R.id.bodyText;
  public static final int container = R.id.container;
  public static final int contentLayoutViewId = R.id.contentLayoutViewId;
  public static final int countTextViewId = R.id.countTextViewId;
  public static final int divider = R.id.divider;
  public static final int reviewPhotoViewId = R.id.reviewPhotoViewId;
  public static final int titleView = R.id.titleView;
}
