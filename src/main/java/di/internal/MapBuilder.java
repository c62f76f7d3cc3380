/*
 * Collects entries into a map sized for the expected count, then hands out a read-only map from
 * build.
 */
package di.internal;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder<K, V> {
   private final Map<K, V> map;

   private MapBuilder(int size) {
      this.map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
   }

   public static <K, V> MapBuilder<K, V> create(int size) {
      return new MapBuilder(size);
   }

   public Map<K, V> build() {
      // An empty builder yields the shared empty map instead of a wrapper.
      if (this.map.isEmpty()) {
         Map<K, V> empty = Collections.emptyMap();
         return empty;
      } else {
         // The result is a read-only view of the builder's map, so a later put on the builder
         // shows through it.
         return Collections.unmodifiableMap(this.map);
      }
   }

   public MapBuilder<K, V> put(K key, V value) {
      this.map.put(key, value);
      return this;
   }
}
