/*
 * Returns the AccountCloseViewModel class name as a string key, passed through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.settings.account;

import di.internal.Preconditions;
public final class AccountCloseViewModelKey {
  public static String getKey() {
    return Preconditions.checkProvidesResult(AccountCloseViewModelName.getClassName());
  }
}
