/*
 * Returns the fully qualified AccountCloseViewModel class name as a plain string.
 */
package com.kakao.beauty.taldanor.ui.settings.account;

public final class AccountCloseViewModelName {
  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.settings.account.AccountCloseViewModel";
  }
}
