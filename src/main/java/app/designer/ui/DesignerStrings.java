/*
 * Each constant holds a string resource id copied from R.string, not the text itself; callers
 * resolve it through a Context or Resources, which picks the string for the current configuration.
 */
package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class DesignerStrings {
  public static final int DEFAULT_DISPLAY_LEVEL = R.string.default_display_level;
  public static final int FEMALE = R.string.female;
  public static final int MALE = R.string.male;
  public static final int couponLabel = R.string.coupon_label;
  public static final int reviewInfo = R.string.review_count_format;
  public static final int designerNameWithCareer = R.string.designer_name_with_career;
  public static final int nameWithCareer = R.string.name_with_career;
  public static final int styleCount = R.string.style_count;
  public static final int timeSaleLabel = R.string.time_sale_label;
}
