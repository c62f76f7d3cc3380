/*
 * Returns the ViewModel class name as a key string, null-checked before it is returned.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt;

import dagger.internal.Preconditions;

public final class CashReceiptDialogViewModelKey {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(CashReceiptDialogViewModelName.getViewModelClassName());
   }
}
