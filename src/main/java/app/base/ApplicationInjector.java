/*
 * Single-method contract for injecting dependencies into the TaldanorApplication instance.
 */
package app.base;

import com.kakao.beauty.taldanor.TaldanorApplication;

public interface ApplicationInjector {
  void inject(TaldanorApplication app);
}
