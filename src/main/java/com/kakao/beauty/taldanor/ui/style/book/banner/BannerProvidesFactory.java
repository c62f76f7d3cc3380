package com.kakao.beauty.taldanor.ui.style.book.banner;

import stylebook.GetStyleBookBannersUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import di.internal.Preconditions;

public final class BannerProvidesFactory {
  /**
   * Builds the banner delegate through the injected factory. The use case, scope and dispatcher go
   * to create in that order, and the result passes through checkProvidesResult before it is returned.
   */
  public static StyleBookBannerViewModelDelegate provideBanner(
      StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory,
      GetStyleBookBannersUseCase getStyleBookBannersUseCase,
      CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {

    return Preconditions.checkProvidesResult(
        styleBookBannerViewModelDelegateFactory.create(getStyleBookBannersUseCase,
            coroutineScope,
            coroutineDispatcher));
  }
}
