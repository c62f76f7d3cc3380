package com.kakao.beauty.taldanor.ui.style.book.banner;

import stylebook.GetStyleBookBannersUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import di.internal.d;

public final class BannerProvidesFactory implements tg.a_2 {
  /**
   * Builds the banner delegate through the injected factory. The use case, scope and dispatcher go
   * to create in that order, and the result passes through d.d before it is returned.
   */
  public static StyleBookBannerViewModelDelegate provideBanner(
      StyleBookBannerViewModelDelegateFactory styleBookBannerViewModelDelegateFactory,
      GetStyleBookBannersUseCase getStyleBookBannersUseCase,
      i0_2 coroutineScope, CoroutineDispatcher coroutineDispatcher) {

    return d.d(
        styleBookBannerViewModelDelegateFactory.create(getStyleBookBannersUseCase,
            coroutineScope,
            coroutineDispatcher));
  }
}
