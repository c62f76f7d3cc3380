package com.kakao.beauty.taldanor.ui.style.search.filter;

import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase;
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase;
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.taldanor.usecase.GenderListUseCase;
import app.taldanor.usecase.HairLengthListUseCase;
import app.taldanor.usecase.NailColorListUseCase;
import app.taldanor.usecase.NailShapeListUseCase;
import app.taldanor.usecase.ProductCategoryListUseCase;
import app.taldanor.usecase.ShopCountUseCase;
import app.taldanor.usecase.TagIdListUseCase;

public final class SearchFilterViewModelProvider {
  /**
   * Every argument is handed unchanged to factory.createViewModel, in the order declared here. The
   * worker scope and IO dispatcher are taken from the caller, not created here, so their lifetime
   * and cancellation belong to the caller. This method keeps no reference to the view model it
   * returns.
   */
  public static StyleSearchFilterViewModel provideViewModel(
      StyleSearchFilterViewModelFactory factory,
      ProductCategoryListUseCase productCategoryListUseCase, GetAddressUseCase getAddressUseCase,
      GenderListUseCase genderListUseCase, HairLengthListUseCase hairLengthListUseCase,
      TagIdListUseCase tagIdListUseCase, ShopCountUseCase shopCountUseCase,
      NailShapeListUseCase nailShapeListUseCase, NailColorListUseCase nailColorListUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetDefaultLocationUseCase getDefaultLocationUseCase, CoroutineScope workerCoroutineScope,
      CoroutineDispatcher ioDispatcher) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createViewModel(productCategoryListUseCase, getAddressUseCase, genderListUseCase, hairLengthListUseCase, tagIdListUseCase, shopCountUseCase, nailShapeListUseCase, nailColorListUseCase, getCurrentLocationUseCase, getDefaultLocationUseCase, workerCoroutineScope, ioDispatcher));
  }
}
