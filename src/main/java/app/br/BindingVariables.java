/*
 * Re-exports data-binding variable ids as int constants, so bindings here can name them through
 * one class. Several names share a value, and ToggleContentBinding.setVariable compares an
 * incoming id against these constants to pick a setter.
 */
package app.br;

/** Data-binding variable ids under the names the bindings use; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingVariables {
  /**
   * ALL, _all and all each hold BR._all, so any one of them compares equal to the other two.
   */
  public static final int ALL = com.kakao.beauty.taldanor.BR._all;
  public static final int CLICK_LISTENER = com.kakao.beauty.taldanor.BR.clickListener;
  public static final int DATA = com.kakao.beauty.taldanor.BR.data;
  public static final int MENU_DATA = com.kakao.beauty.taldanor.BR.menuData;
  /**
   * MENU_ITEM equals menuItem below. SELECTED, TEXT and VIEW_MODEL likewise equal selected, text
   * and viewModel, while CLICK_LISTENER, DATA, MENU_DATA and PRODUCT have no lower-case twin.
   */
  public static final int MENU_ITEM = com.kakao.beauty.taldanor.BR.menuItem;
  public static final int PRODUCT = com.kakao.beauty.taldanor.BR.product;
  public static final int SELECTED = com.kakao.beauty.taldanor.BR.selected;
  public static final int TEXT = com.kakao.beauty.taldanor.BR.text;
  public static final int VIEW_MODEL = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int benefits = com.kakao.beauty.taldanor.BR.benefits;
  /**
   * checked and title are the two ids that ToggleContentBinding.setVariable accepts; for any other
   * id it returns false.
   */
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int commonFilterModel = com.kakao.beauty.taldanor.BR.commonFilterModel;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int endVisible = com.kakao.beauty.taldanor.BR.endVisible;
  public static final int eventListener = com.kakao.beauty.taldanor.BR.eventListener;
  public static final int eventPopup = com.kakao.beauty.taldanor.BR.eventPopup;
  public static final int expanded = com.kakao.beauty.taldanor.BR.expanded;
  public static final int imageVisible = com.kakao.beauty.taldanor.BR.imageVisible;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int itemViewModel = com.kakao.beauty.taldanor.BR.itemViewModel;
  public static final int keyword = com.kakao.beauty.taldanor.BR.keyword;
  public static final int listViewModel = com.kakao.beauty.taldanor.BR.listViewModel;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int menuItem = com.kakao.beauty.taldanor.BR.menuItem;
  public static final int price = com.kakao.beauty.taldanor.BR.price;
  public static final int productCategory = com.kakao.beauty.taldanor.BR.productCategory;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int startVisible = com.kakao.beauty.taldanor.BR.startVisible;
  public static final int tabItem = com.kakao.beauty.taldanor.BR.tabItem;
  public static final int tabItems = com.kakao.beauty.taldanor.BR.tabItems;
  public static final int tabState = com.kakao.beauty.taldanor.BR.tabState;
  public static final int tagItem = com.kakao.beauty.taldanor.BR.tagItem;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  /**
   * ToggleContentBinding.setTitle also passes this id to notifyPropertyChanged.
   */
  public static final int title = com.kakao.beauty.taldanor.BR.title;
  public static final int value = com.kakao.beauty.taldanor.BR.value;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
