package app.extracharge;

/** Data-binding variable ids used by the menu row bindings; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingVariables {
  public static final int eventListener = com.kakao.beauty.taldanor.BR.eventListener;
  public static final int keyword = com.kakao.beauty.taldanor.BR.keyword;
  public static final int menuItem = com.kakao.beauty.taldanor.BR.menuItem;
  public static final int productCategory = com.kakao.beauty.taldanor.BR.productCategory;
  public static final int PRODUCT = com.kakao.beauty.taldanor.BR.product;
  public static final int CLICK_LISTENER = com.kakao.beauty.taldanor.BR.clickListener;
  public static final int DATA = com.kakao.beauty.taldanor.BR.data;
  public static final int benefits = com.kakao.beauty.taldanor.BR.benefits;
}
