/*
 * Copies data-binding variable ids from the app's BR class into named constants, one per BR field
 * read. The values are only useful for comparison with the ids that setVariable,
 * notifyPropertyChanged and onFieldChange receive or send.
 */
package app.resourceids;

/** Data-binding variable ids used by the app's bindings; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  /**
   * _all is the data-binding id meaning every property of an object changed, so an observer
   * getting it treats the whole object as changed.
   */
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
  public static final int a = com.kakao.beauty.taldanor.BR.a;
  /**
   * Holds the same value as _all under a name without the underscore, so a comparison with either
   * gives the same result.
   */
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int c = com.kakao.beauty.taldanor.BR.c;
  public static final int d = com.kakao.beauty.taldanor.BR.d;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int designer = com.kakao.beauty.taldanor.BR.designer;
  public static final int section = com.kakao.beauty.taldanor.BR.section;
  public static final int homeHandler = com.kakao.beauty.taldanor.BR.homeHandler;
  public static final int searchTerm = com.kakao.beauty.taldanor.BR.searchTerm;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int designerViewModel = com.kakao.beauty.taldanor.BR.designerViewModel;
  public static final int result = com.kakao.beauty.taldanor.BR.result;
  public static final int showBadge = com.kakao.beauty.taldanor.BR.showBadge;
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int code = com.kakao.beauty.taldanor.BR.code;
  public static final int codes = com.kakao.beauty.taldanor.BR.codes;
  public static final int detail = com.kakao.beauty.taldanor.BR.detail;
}
