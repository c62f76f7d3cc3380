/*
 * Builds the service-type indicator delegate by passing the service-types use case to the given
 * delegate factory. The new delegate goes through Preconditions.checkProvidesResult before it is
 * returned.
 */
package com.kakao.beauty.taldanor.ui.favorite.common;

import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase;

import di.internal.Preconditions;


public final class FavoriteViewModel_Factory {
  public static ServiceTypeIndicatorViewModelDelegate create(
      ServiceTypeIndicatorViewModelDelegateFactory serviceTypeIndicatorViewModelDelegateFactory,
      GetServiceTypesUseCase getServiceTypesUseCase) {
    return Preconditions.checkProvidesResult(serviceTypeIndicatorViewModelDelegateFactory.createDelegate(getServiceTypesUseCase));
  }
}
