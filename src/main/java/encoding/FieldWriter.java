/*
 * Declares a chainable writer that records int, long, boolean or object values under a
 * FieldDescriptor. Each call returns a FieldWriter for the next call and may throw IOException.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface FieldWriter {

  @NonNull
  FieldWriter addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull
  FieldWriter addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  @NonNull
  FieldWriter addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  @NonNull
  FieldWriter addObject(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;
}
