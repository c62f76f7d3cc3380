/*
 * Two compile-time int constants; callers inline their values when compiled.
 */
package com.kakao.beauty.taldanor.ui.style.search;

public final class StyleSearchIdsI {
  public static final int firstId = 2132083366;

  public static final int secondId = 2132083368;
}
