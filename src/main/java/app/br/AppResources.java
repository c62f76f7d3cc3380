package app.br;

import com.kakao.beauty.taldanor.R;

public final class AppResources {
  /**
   * Colour resource aliases; the ids come from the generated R class.
   */
  public static final int message_text_color = R.color.message_text_color;

  public static final int message_only_text_color = R.color.message_only_text_color;

  /** Custom Tab toolbars opened by LinkBindings.openUrl: white, as the app's own toolbars. */
  public static final int customTabToolbarColor = R.color.white;

  public static final int customTabSecondaryToolbarColor = R.color.white;

  // Backgrounds of the favourite benefit labels
  public static final int primary = R.color.primary;

  public static final int secondary = R.color.secondary;

  // Highlighted count and label of the shop-register request dialog
  public static final int requestCountColor = R.color.primary;

  public static final int requestLabelColor = R.color.primary;

  /** Backgrounds of the menu cards' benefit labels (AdditionalBenefitBindings), as the shop ones. */
  public static final int benefitBackground = R.drawable.bg_shop_benefit_time_sale;

  public static final int couponBackground = R.drawable.bg_shop_benefit_coupon;
}
