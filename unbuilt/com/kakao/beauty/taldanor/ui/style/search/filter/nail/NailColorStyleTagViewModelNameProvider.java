/*
 * Passes the fully qualified NailColorStyleTagViewModel class name through sg.d.d and returns the
 * result.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail;

public final class NailColorStyleTagViewModelNameProvider implements tg.a_2 {
  public static String provideViewModelClassName() {
    return sg.d.d(NailColorStyleTagViewModelNames.getViewModelClassName());
  }
}
