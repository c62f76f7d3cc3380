/*
 * Three int id constants assigned in a static block, so not compile-time constants.
 */
package app.coupon.ui;

public final class StringIds {

  public static final int STRING_TITLE;
  public static final int STRING_SUBMIT;
  public static final int STRING_HINT;

  static {
    STRING_TITLE = 2132017664;
    STRING_SUBMIT = 2132017701;
    STRING_HINT = 2132018676;
  }
}
