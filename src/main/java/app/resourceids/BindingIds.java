package app.resourceids;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int benefit = com.kakao.beauty.taldanor.BR.benefit;
  public static final int data = com.kakao.beauty.taldanor.BR.data;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int highlighted = com.kakao.beauty.taldanor.BR.highlighted;
  public static final int imageUrl = com.kakao.beauty.taldanor.BR.imageUrl;
  public static final int includedShop = com.kakao.beauty.taldanor.BR.includedShop;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int loading = com.kakao.beauty.taldanor.BR.loading;
  public static final int presenter = com.kakao.beauty.taldanor.BR.presenter;
  public static final int shopBenefit = com.kakao.beauty.taldanor.BR.shopBenefit;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
