/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.designer.ui;

public final class LayoutIds {
  public static final int layoutId;

  static {
    layoutId = 0x7f0b0006;
  }
}
