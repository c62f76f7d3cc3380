package com.kakao.beauty.taldanor.ui.settings.account.reason;

import checks.Preconditions;
import keys.ViewModelKeyProvider;

public final class AccountCloseReasonViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    // The key is exactly the class name from AccountCloseReasonViewModelName.
    return Preconditions.checkProvidesResult(AccountCloseReasonViewModelName.getClassName());
  }
}
