/*
 * Static helpers that return c_2 values for Registration. One wraps a fixed name and version. The
 * other passes q_2.j(Context.class) and a lambda that takes a Context from its argument and builds
 * the Registration from the version the extractor reads.
 */
package app.registry;

import android.content.Context;

import x3.c_2;
import x3.d;
import x3.q_2;

public class RegistrationFactory {

  public static c_2<?> createRegistration(String name, String version) {
    return c_2.l(
      Registration.of(name, version),
      Registration.class);
  }

  public static c_2<?> createComponent(
    String propName,
    ValueExtractor<Context> extractor) {
    return c_2.m(Registration.class)
        .b(q_2.j(Context.class))
        .f(c -> buildRegistration(propName, extractor, c))
        .d();

  }

  private static Registration buildRegistration(String propName,
      ValueExtractor extractor, d c) {
    // The version is read only when the lambda runs, not when createComponent is called.
    final String ver = extractor.extract(c.a(Context.class));
    return Registration.of(propName, ver);
  }

  /**
   * Pulls a version string out of a context value.
   */
  public interface ValueExtractor<T> {
    String extract(T context);
  }
}
