/*
 * Callback that a component implements to inject dependencies into an AccountCloseInfoFragment.
 */
package com.kakao.beauty.taldanor.ui.settings.account.info;

public interface AccountCloseInfoFragment_GeneratedInjector {
  void injectAccountCloseInfoFragment(AccountCloseInfoFragment fragment);
}
