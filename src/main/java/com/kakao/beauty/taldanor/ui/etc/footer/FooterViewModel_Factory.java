/*
 * Builds the footer view-model delegate by passing the app-links use case, coroutine scope and
 * dispatcher to the given delegate factory. The new delegate goes through
 * Preconditions.checkProvidesResult before it is returned.
 */
package com.kakao.beauty.taldanor.ui.etc.footer;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

import di.internal.Preconditions;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FooterViewModel_Factory {
  public static CommonFooterViewModelDelegate create(
      CommonFooterViewModelDelegateFactory commonFooterViewModelDelegateFactory,
      GetAppLinksUseCase getAppLinks, CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return Preconditions.checkProvidesResult(
        commonFooterViewModelDelegateFactory.createDelegate(getAppLinks, scope, dispatcher));
  }
}
