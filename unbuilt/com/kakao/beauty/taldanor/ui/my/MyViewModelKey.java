package com.kakao.beauty.taldanor.ui.my;

import translation.Preconditions;

import providers.ViewModelKeyProvider;

public final class MyViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is the name from MyViewModelName, passed through Preconditions.checkProvidesResult.
   */
  public static String getKey() {
    return Preconditions.checkProvidesResult(MyViewModelName.getName());
  }
}
