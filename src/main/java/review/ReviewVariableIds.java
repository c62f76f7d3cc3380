package review;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class ReviewVariableIds {
  public static final int listenerId = com.kakao.beauty.taldanor.BR.listener;
  public static final int reviewId = com.kakao.beauty.taldanor.BR.review;
}
