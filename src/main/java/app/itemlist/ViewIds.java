package app.itemlist;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int itemList = R.id.itemList;
  public static final int rootLayout = R.id.rootLayout;
}
