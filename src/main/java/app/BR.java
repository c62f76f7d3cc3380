/*
 * Gives code in package app short names for seven data-binding variable ids. Each constant equals
 * the field of the same name, so these ids can be used wherever the generated ids are expected.
 */
package app;

/** Data-binding variable ids used here; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public class BR {
  public static final int _all = com.kakao.beauty.taldanor.BR._all;
  public static final int adapter = com.kakao.beauty.taldanor.BR.adapter;
  public static final int extraChargeOption = com.kakao.beauty.taldanor.BR.extraChargeOption;
  public static final int extraChargeOptionItem = com.kakao.beauty.taldanor.BR.extraChargeOptionItem;
  public static final int listener = com.kakao.beauty.taldanor.BR.listener;
  public static final int optionGroup = com.kakao.beauty.taldanor.BR.optionGroup;
  public static final int selected = com.kakao.beauty.taldanor.BR.selected;
}
