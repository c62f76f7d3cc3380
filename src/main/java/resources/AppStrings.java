package resources;

import com.kakao.beauty.taldanor.R;

public final class AppStrings {
  /**
   * String resource aliases of the shared Compose parts; the ids come from the generated R class.
   */
  public static final int policy = R.string.footer_policy;

  public static final int highlightPrivacy = R.string.footer_privacy;

  public static final int fairTradeCommission = R.string.footer_business_info;

  public static final int footerDescriptionFirst = R.string.footer_description_first;

  public static final int footerDescriptionSecond = R.string.footer_description_second;

  public static final int footerDescriptionThird = R.string.footer_description_third;

  public static final int illegalCrawling = R.string.footer_illegal_crawling;

  public static final int notice = R.string.common_notice_label;
}
