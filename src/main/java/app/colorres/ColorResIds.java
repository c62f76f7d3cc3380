/*
 * Two int id constants, set once in a static initializer rather than inline.
 */
package app.colorres;

public final class ColorResIds {

  public static final int COLOR_TEXT;
  public static final int COLOR_BACKGROUND;

  static {
    COLOR_TEXT = 2131100783;
    COLOR_BACKGROUND = 2131101098;
  }
}
