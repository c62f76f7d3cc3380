package config;

import androidx.annotation.NonNull;

/** Wraps Remote Config values, and contains metadata about the value. */
public interface ConfigValue {

  /** Gets the value as a String. */
  @NonNull
  String getValueAsString();

  /** Gets the value as a long. */
  long getValueAsLong();

  /** Gets the value as a double. */
  double getValueAsDouble();

  /** Gets the value as a boolean. */
  boolean getValueAsBoolean();

  /** Gets the data source associated with the value. */
  int getSource();
}
