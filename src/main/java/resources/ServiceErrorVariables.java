package resources;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class ServiceErrorVariables {
  public static final int viewModel = com.kakao.beauty.taldanor.BR.viewModel;
}
