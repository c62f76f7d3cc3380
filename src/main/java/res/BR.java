package res;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int text = com.kakao.beauty.taldanor.BR.text;
  public static final int viewState = com.kakao.beauty.taldanor.BR.viewState;
}
