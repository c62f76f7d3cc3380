/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.designer.ui;

public final class DrawableIds {
  public static final int iconId;

  static {
    iconId = 0x7f0802f7;
  }
}
