package com.kakao.beauty.taldanor.ui.settings.account;

import checks.Preconditions;
import keys.ViewModelKeyProvider;

public final class AccountCloseViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is exactly the class name from AccountCloseViewModelName.
    return Preconditions.checkProvidesResult(AccountCloseViewModelName.getClassName());
  }
}
