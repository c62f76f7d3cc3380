/*
 * Returns MyViewModelName's class name after passing it through Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.my;

import di.internal.Preconditions;

public final class MyViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(MyViewModelName.getName());
  }
}
