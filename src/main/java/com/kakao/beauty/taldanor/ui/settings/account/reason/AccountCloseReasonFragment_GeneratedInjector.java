/*
 * Callback that a component implements to inject dependencies into an AccountCloseReasonFragment.
 */
package com.kakao.beauty.taldanor.ui.settings.account.reason;

public interface AccountCloseReasonFragment_GeneratedInjector {
  void injectAccountCloseReasonFragment(AccountCloseReasonFragment fragment);
}
