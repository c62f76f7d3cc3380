/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package resources2;

public final class ResourceIds
{
  public static final int resId = 2131230954;
}
