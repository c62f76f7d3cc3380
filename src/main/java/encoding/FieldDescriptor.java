package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The FieldDescriptor is a descriptor on how encoders should encode the fields by the name. */
public final class FieldDescriptor {

  private final String name;
  /**
   * Annotations keyed by their own annotation type, so each type appears at most once. Empty when
   * none were added.
   */
  private final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Creates a field descriptor for a field with the given name */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // A descriptor made here has an empty map, so it equals a built descriptor with the same name
    // and no annotations.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /** Gets the name of the field */
  @NonNull
  public String getName() {
    return name;
  }

  /** Queries the field for annotation of the given type. */
  @Nullable
  public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
    // Values are stored under their own annotationType(), so the unchecked cast matches the key.
    // Returns null when the type was never added.
    return (T) properties.get(annotationType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Name and annotations both take part; name is assumed non-null and is dereferenced here and
    // in hashCode.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Example: name "a" (hash 97) with no annotations gives 31 * 97 + 0 = 3007.
    return (31 * name.hashCode()) + properties.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }

  /** Constructs FieldDescriptor instances. */
  public static final class Builder {
    private final String name;
    /**
     * Stays null until the first annotation, so builders without annotations allocate no map.
     */
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    /** Construct the FieldDescriptor */
    @NonNull
    public FieldDescriptor build() {
      // Copies the map, so annotations added to this builder after build() do not reach the built
      // descriptor.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /** Adds an annotation, keyed by its annotation type. */
    @NonNull
    public <T extends Annotation> Builder addAnnotation(@NonNull T annotation) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // A second annotation of the same type replaces the first.
      properties.put(annotation.annotationType(), annotation);
      return this;
    }
  }

  /** Creates a new FieldDescriptor.Builder for a field with a given field name. */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }
}
