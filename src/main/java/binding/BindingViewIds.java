/*
 * Copies twenty-one view ids from the app's R class into constants of this class, each equal to
 * the R field it names.
 */
package binding;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used by the app's views, as resource ids. */
public final class BindingViewIds {
  /**
   * These twelve use the imported R, which is the same class that the fully qualified references
   * below name.
   */
  public static final int appBar = R.id.appBar;
  public static final int background = R.id.background;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int contentLayout = R.id.contentLayout;
  public static final int divider = R.id.divider;
  public static final int icon = R.id.icon;
  public static final int itemList = R.id.itemList;
  public static final int overlay = R.id.overlay;
  public static final int recyclerView = R.id.recyclerView;
  public static final int tabLayout = R.id.tabLayout;
  public static final int title = R.id.title;
  public static final int toolbar = R.id.toolbar;
  /**
   * Written with the full package name, this resolves to the same R class as the import, so both
   * groups behave the same way.
   */
  public static final int barrierBottom = com.kakao.beauty.taldanor.R.id.barrierBottom;
  public static final int barrierEnd = com.kakao.beauty.taldanor.R.id.barrierEnd;
  public static final int barrierTop = com.kakao.beauty.taldanor.R.id.barrierTop;
  public static final int bodyText = com.kakao.beauty.taldanor.R.id.bodyText;
  public static final int container = com.kakao.beauty.taldanor.R.id.container;
  public static final int contentLayoutViewId = com.kakao.beauty.taldanor.R.id.contentLayoutViewId;
  public static final int countTextViewId = com.kakao.beauty.taldanor.R.id.countTextViewId;
  public static final int reviewPhotoViewId = com.kakao.beauty.taldanor.R.id.reviewPhotoViewId;
  public static final int titleView = com.kakao.beauty.taldanor.R.id.titleView;
}
