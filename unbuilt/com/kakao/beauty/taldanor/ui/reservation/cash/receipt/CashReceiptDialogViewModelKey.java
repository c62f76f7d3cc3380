package com.kakao.beauty.taldanor.ui.reservation.cash.receipt;

import daggerinternal.Preconditions;

import providers.ViewModelKeyProvider;

public final class CashReceiptDialogViewModelKey implements ViewModelKeyProvider {
   public static String getViewModelKey() {
      // This throws on a null name, so the key is never null.
      return Preconditions.checkNotNullFromProvides(CashReceiptDialogViewModelName.getViewModelClassName());
   }
}
