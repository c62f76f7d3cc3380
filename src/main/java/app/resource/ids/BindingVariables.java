package app.resource.ids;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BindingVariables {
  public static final int eventPopup = com.kakao.beauty.taldanor.BR.eventPopup;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int itemViewModel = com.kakao.beauty.taldanor.BR.itemViewModel;
  public static final int listViewModel = com.kakao.beauty.taldanor.BR.listViewModel;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
