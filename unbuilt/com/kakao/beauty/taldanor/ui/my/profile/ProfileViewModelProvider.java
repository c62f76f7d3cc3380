package com.kakao.beauty.taldanor.ui.my.profile;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import account.usecase.AccountInfoUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegate}.
 */
public final class ProfileViewModelProvider implements tg.a_2 {
  /**
   * Forwards its three arguments unchanged to factory.create and returns the result after it
   * passes through sg.d.d.
   */
  public static MyProfileViewModelDelegate provide(MyProfileViewModelDelegateFactory factory, AccountInfoUseCase accountInfoUseCase,
      i0_2 scope, CoroutineDispatcher modelDispatcher) {
      return sg.d.d(factory.create(accountInfoUseCase, scope, modelDispatcher));
  }
}
