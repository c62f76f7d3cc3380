/*
 * Implemented by the component to inject dependencies into the given fragment's members.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt;

public interface CashReceiptDialogInjector {
   void inject(CashReceiptDialogFragment fragment);
}
