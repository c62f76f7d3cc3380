/*
 * Holds the layout resource id that the payment mapper uses for the fragment_payment layout.
 */
package com.kakao.beauty.taldanor.ui.payment;

public final class PaymentLayouts {
  public static final int fragmentPaymentLayout = 2131558566;
}
