/*
 * Builds a text description of registrations. At construction, the set of Registration values read
 * from argument c is formatted as space-separated name/version pairs. describe appends the shared
 * RegistrationStore's current contents whenever that store is non-empty.
 */
package app.registry;

import java.util.Iterator;
import java.util.Set;

import x3.c_2;
import x3.d;
import x3.q_2;

public class RegistryInfo implements ComponentInfo {

  private final String description;
  private final RegistrationStore registrations;

  RegistryInfo(Set<Registration> registrations, RegistrationStore store) {
    this.description = formatRegistrations(registrations);
    this.registrations = store;
  }

  public static c_2<ComponentInfo> componentDefinition() {
    return c_2.c(ComponentInfo.class)
      .b(q_2.m(Registration.class))
      .f(c -> createInstance(c))
      .d();
  }


  private static ComponentInfo createInstance(d c) {
    final Set<Registration> initialRegistrations = c.b(Registration.class);
    return new RegistryInfo(initialRegistrations, RegistrationStore.getInstance());
  }

  /**
   * E.g. registrations core 1.0 and ui 2 give "core/1.0 ui/2"; an empty set gives an empty string;
   * the order follows the set's iteration.
   */
  private static String formatRegistrations(Set<Registration> initialRegistrations) {
    StringBuilder registrationsBuider = new StringBuilder();
    for (Iterator<Registration> iterator = initialRegistrations.iterator(); iterator.hasNext(); ) {
      final Registration registration = iterator.next();
      registrationsBuider.append(registration.getName());
      registrationsBuider.append('/');
      registrationsBuider.append(registration.getVersion());
      if (iterator.hasNext()) {
        registrationsBuider.append(' ');
      }
    }
    return registrationsBuider.toString();
  }

  @Override
  public String describe() {
    // The initial description is computed once, while the store's contents are formatted again on
    // every call.
    if (registrations.getRegistrations().isEmpty()) {
      return description;
    } else {
      return description + " " + formatRegistrations(registrations.getRegistrations());
    }
  }
}
