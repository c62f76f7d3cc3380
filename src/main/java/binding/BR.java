package binding;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int all = com.kakao.beauty.taldanor.BR._all;
  public static final int count = com.kakao.beauty.taldanor.BR.count;
  public static final int filterListener = com.kakao.beauty.taldanor.BR.filterListener;
  public static final int radius = com.kakao.beauty.taldanor.BR.radius;
  public static final int sortOption = com.kakao.beauty.taldanor.BR.sortOption;
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
