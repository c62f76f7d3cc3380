/*
 * Gathers string resource ids as int constants under names that match their R.string entries, from
 * format and gender strings through categories to request messages. Each field copies one R.string
 * value, so two fields are equal only when they point at the same entry.
 */
package app.br;

import com.kakao.beauty.taldanor.R;

public final class StringRes2 {
  /**
   * String resource aliases; the ids come from the generated R class.
   */
  public static final int format_percent = R.string.format_percent;

  /**
   * format_price, format_price_with_currency and format_price_with_currency_add_tilde are three
   * separate entries, so switching between them changes which text is resolved.
   */
  public static final int format_price = R.string.format_price;

  public static final int format_price_with_currency = R.string.format_price_with_currency;

  public static final int format_price_with_currency_add_tilde = R.string.format_price_with_currency_add_tilde;

  public static final int gender_female = R.string.gender_female;

  public static final int gender_male = R.string.gender_male;

  public static final int hair_length_long = R.string.hair_length_long;

  /**
   * The medium and short lengths each have separate female and male entries, while long, bob and
   * all have one entry each.
   */
  public static final int hair_length_medium_female = R.string.hair_length_medium_female;

  public static final int hair_length_medium_male = R.string.hair_length_medium_male;

  public static final int hair_length_bob = R.string.hair_length_bob;

  public static final int hair_length_short_female = R.string.hair_length_short_female;

  public static final int hair_length_short_male = R.string.hair_length_short_male;

  public static final int hair_length_all = R.string.hair_length_all;

  /**
   * Category fields keep the R names unchanged, so category_esthetic_waxing is its own entry,
   * distinct from category_esthetic and category_waxing.
   */
  public static final int category_special = R.string.category_special;

  public static final int category_cut = R.string.category_cut;

  public static final int category_perm = R.string.category_perm;

  public static final int category_color = R.string.category_color;

  public static final int category_clinic = R.string.category_clinic;

  public static final int category_styling = R.string.category_styling;

  public static final int category_makeup = R.string.category_makeup;

  public static final int category_extension = R.string.category_extension;

  public static final int category_heat = R.string.category_heat;

  public static final int category_consulting = R.string.category_consulting;

  public static final int category_nail_special = R.string.category_nail_special;

  public static final int category_nail_care = R.string.category_nail_care;

  public static final int category_pedicure = R.string.category_pedicure;

  public static final int category_eyelashes = R.string.category_eyelashes;

  public static final int category_waxing = R.string.category_waxing;

  public static final int category_esthetic = R.string.category_esthetic;

  public static final int category_brow = R.string.category_brow;

  public static final int category_esthetic_waxing = R.string.category_esthetic_waxing;

  public static final int category_esthetic_consulting = R.string.category_esthetic_consulting;

  public static final int free = R.string.free;

  public static final int total = R.string.total;

  /**
   * CONFIRM and confirm below both hold R.string.confirm, so either one resolves to the same text.
   */
  public static final int CONFIRM = R.string.confirm;

  public static final int birthday_dialog_title = R.string.birthday_dialog_title;

  public static final int confirm = R.string.confirm;

  /**
   * From here on, the fields use camel case while the R entries use snake case: couponLabel holds
   * R.string.coupon_label.
   */
  public static final int couponLabel = R.string.coupon_label;

  public static final int giftLabel = R.string.gift_label;

  public static final int priceLabel = R.string.price_label;

  /**
   * The request group has an empty-count message, a count format, a highlight, a highlight label
   * and a plain message, each a distinct entry.
   */
  public static final int requestCountEmptyMessage = R.string.request_count_empty_message;

  public static final int requestCountFormat = R.string.request_count_format;

  public static final int requestCountHighlight = R.string.request_count_highlight;

  public static final int requestHighlightLabel = R.string.request_highlight_label;

  public static final int requestMessage = R.string.request_message;

  /**
   * requestMessageFormat1 and requestMessageFormat2 read different entries, so the caller must
   * choose one.
   */
  public static final int requestMessageFormat1 = R.string.request_message_format1;

  public static final int requestMessageFormat2 = R.string.request_message_format2;

  public static final int timeSaleLabel = R.string.time_sale_label;
}
