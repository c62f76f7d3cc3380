/*
 * Exposes the filter root view id from the R class as a constant.
 */
package res;

public final class ViewIds {
  public static final int filterRootId = R.id.filter_root_id;
}
