package photo.res;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int items = com.kakao.beauty.taldanor.BR.items;
  public static final int paddingTop = com.kakao.beauty.taldanor.BR.paddingTop;
  public static final int photo = com.kakao.beauty.taldanor.BR.photo;
  public static final int photoType = com.kakao.beauty.taldanor.BR.photoType;
  public static final int title = com.kakao.beauty.taldanor.BR.title;
}
