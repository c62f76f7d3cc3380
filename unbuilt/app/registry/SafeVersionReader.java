/*
 * Returns ug.d.g as a string, or null when loading ug.d fails with NoClassDefFoundError.
 */
package app.registry;

import androidx.annotation.Nullable;

public final class SafeVersionReader {

  @Nullable
  public static String readVersion() {
    try {
      return ug.d.g.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
