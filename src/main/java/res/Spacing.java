/*
 * Holds three fixed integer spacing values, small, medium and large, as constants.
 */
package res;

public class Spacing {
  public static final int spacingSmall = 8;

  public static final int spacingMedium = 21;

  public static final int spacingLarge = 116;
}
