package com.kakao.beauty.taldanor.ui.etc.footer;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

import di.internal.Preconditions;

import factories.ProviderFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

public final class FooterViewModel_Factory implements ProviderFactory {
  /**
   * Static, so no factory instance is needed; the three arguments go to createDelegate in order,
   * and its result passes through checkProvidesResult.
   */
  public static CommonFooterViewModelDelegate create(
      CommonFooterViewModelDelegateFactory commonFooterViewModelDelegateFactory,
      GetAppLinksUseCase getAppLinks, i0_2 scope, CoroutineDispatcher dispatcher) {
    return Preconditions.checkProvidesResult(
        commonFooterViewModelDelegateFactory.createDelegate(getAppLinks, scope, dispatcher));
  }
}
