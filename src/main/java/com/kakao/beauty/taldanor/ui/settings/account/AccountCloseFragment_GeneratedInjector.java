/*
 * Callback that a component implements to inject dependencies into an AccountCloseFragment.
 */
package com.kakao.beauty.taldanor.ui.settings.account;

public interface AccountCloseFragment_GeneratedInjector {
  void injectAccountCloseFragment(AccountCloseFragment fragment);
}
