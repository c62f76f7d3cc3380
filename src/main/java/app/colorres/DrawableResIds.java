/*
 * Int id constants set in a static block; star copies DRAWABLE_STAR's value.
 */
package app.colorres;

public final class DrawableResIds {

  public static final int DRAWABLE_PHOTO;
  public static final int DRAWABLE_STAR;
  public static final int star;

  static {
    DRAWABLE_PHOTO = 2131231479;
    DRAWABLE_STAR = 2131231491;
    star = DRAWABLE_STAR;
  }
}
