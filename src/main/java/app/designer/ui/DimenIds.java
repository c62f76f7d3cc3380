/*
 * Holds two int constants, each assigned once in the static initializer.
 */
package app.designer.ui;

public final class DimenIds {
  public static final int firstDimenId;

  public static final int secondDimenId;

  static {
    firstDimenId = 0x7f070116;
    secondDimenId = 0x7f07011c;
  }
}
