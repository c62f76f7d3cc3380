/*
 * Process-wide holder of a set of Registration values, created lazily through double-checked
 * locking on a volatile field; readers get an unmodifiable view of the set.
 */
package app.registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RegistrationStore {

  private static volatile RegistrationStore instance;
  private final Set<Registration> registrations = new HashSet<>();

  RegistrationStore() {
  }

  public static RegistrationStore getInstance() {
    // Reading the volatile field into a local means the fast path needs only one volatile read
    // once the instance exists.
    RegistrationStore r = instance;
    if (r == null) {
      synchronized (RegistrationStore.class) {
        r = instance;
        if (r == null) {
          r = new RegistrationStore();
          instance = r;
        }
      }
    }
    return r;

  }

  Set<Registration> getRegistrations() {
    synchronized (registrations) {
      // The view is backed by the live set, so it reflects later changes; the lock guards only the
      // creation of the view.
      return Collections.unmodifiableSet(registrations);
    }
  }
}
