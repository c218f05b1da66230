package metadata.descriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Describes a field using its name, annotations and their properties. */
public final class FieldDescriptor {

  private final String name;
  private final Map<Class<?>, Object> properties;

  public static final class Builder {

    private final String name;
    /**
     * Stays null until the first property is added, so a builder without properties allocates no
     * map.
     */
    private @Nullable Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    @NonNull
    public FieldDescriptor build() {
      // Copies the map, so later addProperty calls on this builder do not change descriptors
      // already built.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties)));
    }

    @NonNull
    public <T extends Annotation> Builder addProperty(@NonNull T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // Keyed by annotation type, so a second annotation of the same type replaces the first.
      properties.put(property.annotationType(), property);
      return this;
    }
  }

  /** Creates an instance of a descriptor with a given name and no annotations. */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /** Creates an instance of a builder for a field descriptor with a given name. */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public String getName() {
    return name;
  }

  /** Returns a property by its annotation class. */
  @Nullable
  public <T extends Annotation> T getProperty(@NonNull Class<T> propertyType) {
    // Safe because by construction we always add mappings from type -> object of
    // type.
    return (T) properties.get(propertyType);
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
    // Equality covers the properties too, so descriptors sharing a name but differing in
    // annotations are unequal.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    // Only the annotation values are printed, not their class keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }
}
