/*
 * Returns the AccountCloseReasonViewModel class name as a string key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.settings.account.reason;

import di.internal.Preconditions;
public final class AccountCloseReasonViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(AccountCloseReasonViewModelName.getClassName());
  }
}
