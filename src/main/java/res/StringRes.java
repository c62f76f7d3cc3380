package res;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class StringRes {
  public static final int agreementDefaultDescription = R.string.agreement_default_description;
  public static final int appPushAgreementMessage1 = R.string.app_push_agreement_message1;
  public static final int appPushAgreementMessage2 = R.string.app_push_agreement_message2;
  public static final int appPushAgreementTitle = R.string.app_push_agreement_title;
  public static final int couponLabel = R.string.coupon_label;
  public static final int eventMarketingAgreementMessage1 = R.string.event_marketing_agreement_message1;
  public static final int eventMarketingAgreementMessage2 = R.string.event_marketing_agreement_message2;
  public static final int eventMarketingAgreementMessage3 = R.string.event_marketing_agreement_message3;
  public static final int eventMarketingAgreementTitle = R.string.event_marketing_agreement_title;
  public static final int eventMarketingSettingTitle = R.string.event_marketing_setting_title;
  public static final int giftLabel = R.string.gift_label;
  public static final int locationAgreementMessage1 = R.string.location_agreement_message1;
  public static final int locationAgreementMessage2 = R.string.location_agreement_message2;
  public static final int locationAgreementTitle = R.string.location_agreement_title;
  public static final int locationConsentSettingTitle = R.string.location_consent_setting_title;
  public static final int marketingPushAgreementMessage = R.string.marketing_push_agreement_message;
  public static final int marketingPushAgreementTitle = R.string.marketing_push_agreement_title;
  public static final int overseasTransferAgreementMessage1 = R.string.overseas_transfer_agreement_message1;
  public static final int overseasTransferAgreementMessage2 = R.string.overseas_transfer_agreement_message2;
  public static final int overseasTransferAgreementMessage3 = R.string.overseas_transfer_agreement_message3;
  public static final int overseasTransferAgreementMessage4 = R.string.overseas_transfer_agreement_message4;
  public static final int overseasTransferAgreementMessage5 = R.string.overseas_transfer_agreement_message5;
  public static final int overseasTransferAgreementMessage6 = R.string.overseas_transfer_agreement_message6;
  public static final int overseasTransferAgreementTitle = R.string.overseas_transfer_agreement_title;
  public static final int overseasTransferDescription = R.string.overseas_transfer_description;
  public static final int overseasTransferFirstMessage = R.string.overseas_transfer_first_message;
  public static final int overseasTransferSecondMessage = R.string.overseas_transfer_second_message;
  public static final int pushNotificationSettingTitle = R.string.push_notification_setting_title;
  public static final int timeSaleLabel = R.string.time_sale_label;
  public static final int unknownAgreementMessage1 = R.string.unknown_agreement_message1;
  public static final int unknownAgreementMessage2 = R.string.unknown_agreement_message2;
  public static final int unknownAgreementMessage3 = R.string.unknown_agreement_message3;
  public static final int unknownAgreementTitle = R.string.unknown_agreement_title;
}
