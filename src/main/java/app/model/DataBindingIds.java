/*
 * Copies ids from the app's BR and R.string into one class of int fields. The first six are
 * data-binding variable ids for setVariable, and the last six are string resource ids to load as
 * text.
 */
package app.model;

/** Data-binding variable ids used by the app's bindings; the values are the app's ({@link com.kakao.beauty.taldanor.BR}). */
public final class DataBindingIds {
  /**
   * ITEM and item both hold BR.item, and VIEW_MODEL holds BR.viewModel as viewModel would, so the
   * upper- and lower-case names can be used in place of each other.
   */
  public static final int ITEM = com.kakao.beauty.taldanor.BR.item;
  public static final int VIEW_MODEL = com.kakao.beauty.taldanor.BR.viewModel;
  public static final int banner = com.kakao.beauty.taldanor.BR.banner;
  public static final int handler = com.kakao.beauty.taldanor.BR.handler;
  public static final int item = com.kakao.beauty.taldanor.BR.item;
  public static final int position = com.kakao.beauty.taldanor.BR.position;
  /**
   * From here on the values come from R.string, not BR, so they go to getString or a format call,
   * not to setVariable.
   */
  public static final int radiusFormat = com.kakao.beauty.taldanor.R.string.radius_format;
  public static final int sortDefault = com.kakao.beauty.taldanor.R.string.sort_default;
  public static final int sortDistanceAsc = com.kakao.beauty.taldanor.R.string.sort_distance_asc;
  public static final int sortPriceAsc = com.kakao.beauty.taldanor.R.string.sort_price_asc;
  public static final int sortPriceDesc = com.kakao.beauty.taldanor.R.string.sort_price_desc;
  public static final int totalCountFormat = com.kakao.beauty.taldanor.R.string.total_count_format;
}
