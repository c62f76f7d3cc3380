package app.br;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BindingVariables {
  public static final int TEXT = com.kakao.beauty.taldanor.BR.text;
  public static final int checked = com.kakao.beauty.taldanor.BR.checked;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
  public static final int tagItem = com.kakao.beauty.taldanor.BR.tagItem;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
}
