/*
 * Returns DefaultWebViewModelName's class name, and Dagger's provides check throws if it is null.
 */
package com.kakao.beauty.taldanor.ui.web;

import dagger.internal.Preconditions;

public final class DefaultWebViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DefaultWebViewModelName.getViewModelClassName());
  }
}
