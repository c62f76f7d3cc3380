/*
 * Builds the notice view-model delegate by passing the service-info use case, coroutine scope and
 * dispatcher to the given delegate factory. The new delegate goes through
 * Preconditions.checkProvidesResult before it is returned.
 */
package com.kakao.beauty.taldanor.ui.etc.notice;

import com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase;

import di.internal.Preconditions;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class NoticeViewModel_Factory {
  public static CommonNoticeViewModelDelegate create(
      CommonNoticeViewModelDelegateFactory commonNoticeViewModelDelegateFactory,
      GetServiceInfoUseCase getServiceInfoUseCase, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkProvidesResult(commonNoticeViewModelDelegateFactory.createCommonNoticeViewModelDelegate(getServiceInfoUseCase, scope, dispatcher));
  }
}
