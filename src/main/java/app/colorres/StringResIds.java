/*
 * Two int id constants assigned once in a static initializer.
 */
package app.colorres;

public final class StringResIds {
  public static final int STRING_ERROR;
  public static final int STRING_CONFIRM;

  static {
    STRING_ERROR = 2132083442;
    STRING_CONFIRM = 2132083443;
  }

}
