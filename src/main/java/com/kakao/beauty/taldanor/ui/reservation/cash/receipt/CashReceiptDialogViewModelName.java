/*
 * Returns the fully qualified ViewModel class name as a fixed string constant.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt;

public final class CashReceiptDialogViewModelName {
   public static String getViewModelClassName() {
      return "com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel";
   }
}
