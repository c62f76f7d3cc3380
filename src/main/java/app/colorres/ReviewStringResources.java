/*
 * Aliases nine string resource ids from the app's R class, mostly under upper-case names. Each
 * value is the resource id, not the text, so callers resolve it through a Context or Resources.
 */
package app.colorres;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ReviewStringResources {
  public static final int DESIGNER_NAME = R.string.designer_name;
  public static final int DESIGNER_NAME_ESTHETIC = R.string.designer_name_esthetic;
  public static final int REVIEW_BLINDED = R.string.review_blinded;
  public static final int REVIEW_BLOCKED_AUTHOR = R.string.review_blocked_author;
  public static final int VISIT_COUNT = R.string.visit_count;
  public static final int VISIT_RESERVED = R.string.visit_reserved;
  public static final int VISIT_UNSPECIFIED = R.string.visit_unspecified;
  public static final int VISIT_WALKIN = R.string.visit_walkin;
  public static final int totalCountLabel = R.string.total_count_label;
}
