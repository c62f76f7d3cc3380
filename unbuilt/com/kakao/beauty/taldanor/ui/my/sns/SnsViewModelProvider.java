package com.kakao.beauty.taldanor.ui.my.sns;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegate}.
 */
public final class SnsViewModelProvider implements tg.a_2 {
  /**
   * Forwards its three arguments unchanged to factory.create and returns the result after it
   * passes through sg.d.d.
   */
  public static MySnsViewModelDelegate provide(MySnsViewModelDelegateFactory factory, GetAppLinksUseCase getAppLinksUseCase,
      i0_2 scope, CoroutineDispatcher modelDispatcher) {
      return sg.d.d(factory.create(getAppLinksUseCase, scope, modelDispatcher));
  }
}
