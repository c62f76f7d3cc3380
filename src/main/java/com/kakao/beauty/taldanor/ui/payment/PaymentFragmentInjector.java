/*
 * Contract through which the generated Hilt component injects a PaymentFragment.
 */
package com.kakao.beauty.taldanor.ui.payment;

public interface PaymentFragmentInjector {
  public void injectPaymentFragment(PaymentFragment paymentFragment);
}
