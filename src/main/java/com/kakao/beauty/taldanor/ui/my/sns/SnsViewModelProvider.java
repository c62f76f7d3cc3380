package com.kakao.beauty.taldanor.ui.my.sns;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegate}.
 */
public final class SnsViewModelProvider {
  /**
   * Forwards its three arguments unchanged to factory.create and returns the result after it
   * passes through checkNotNullFromProvides.
   */
  public static MySnsViewModelDelegate provide(MySnsViewModelDelegateFactory factory, GetAppLinksUseCase getAppLinksUseCase,
      CoroutineScope scope, CoroutineDispatcher modelDispatcher) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(getAppLinksUseCase, scope, modelDispatcher));
  }
}
