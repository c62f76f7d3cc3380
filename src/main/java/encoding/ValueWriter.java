/*
 * Declares a chainable writer for string and boolean values; strings may be null, and each call
 * may throw IOException.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {

  @NonNull
  ValueWriter addString(@Nullable String value) throws IOException;

  @NonNull
  ValueWriter addBooleanValue(boolean value) throws IOException;
}
