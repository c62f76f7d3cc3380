package com.kakao.beauty.taldanor.ui.etc.notice;

import com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase;

import di.internal.Preconditions;

import factories.ProviderFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

public final class NoticeViewModel_Factory implements ProviderFactory {
  /**
   * Static, so no factory instance is needed; the three arguments go to
   * createCommonNoticeViewModelDelegate in order, and its result passes through
   * checkProvidesResult.
   */
  public static CommonNoticeViewModelDelegate create(
      CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory,
      GetServiceInfoUseCase getServiceInfoUseCase, i0_2 scope,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkProvidesResult(commonNoticeViewModelDelegateFactory.createCommonNoticeViewModelDelegate(getServiceInfoUseCase, scope, dispatcher));
  }
}
