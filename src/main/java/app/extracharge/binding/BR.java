package app.extracharge.binding;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
}
