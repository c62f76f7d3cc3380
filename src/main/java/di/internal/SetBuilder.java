/*
 * Collects non-null items in a list and builds a read-only set from them, picking the cheapest set
 * for zero, one or many items.
 */
package di.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetBuilder<T> {
   private final List<T> items;

   private SetBuilder(int size) {
      this.items = new ArrayList(size);
   }

   public static <T> SetBuilder<T> create(int size) {
      return new SetBuilder(size);
   }

   public SetBuilder<T> add(T item) {
      List<T> list = this.items;
      // A null item fails here rather than in build.
      item = Preconditions.checkNotNullWithMessage(item, "Set contributions cannot be null");
      list.add(item);
      return this;
   }

   public Set<T> build() {
      int size = this.items.size();
      if (size == 0) {
         return Collections.emptySet();
      } else if (size != 1) {
         // Copying into a HashSet merges duplicates, so adding a, a, b gives a two-element set;
         // later adds do not change a set that was already built.
         return Collections.unmodifiableSet(new HashSet(this.items));
      } else {
         T item = this.items.get(0);
         return Collections.singleton(item);
      }
   }
}
