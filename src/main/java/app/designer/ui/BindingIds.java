package app.designer.ui;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class BindingIds {
  public static final int a = com.kakao.beauty.taldanor.BR.a;
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int benefit = com.kakao.beauty.taldanor.BR.benefit;
  public static final int c = com.kakao.beauty.taldanor.BR.c;
  public static final int d = com.kakao.beauty.taldanor.BR.d;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int presenter = com.kakao.beauty.taldanor.BR.presenter;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int designer = com.kakao.beauty.taldanor.BR.designer;
  public static final int section = com.kakao.beauty.taldanor.BR.section;
}
