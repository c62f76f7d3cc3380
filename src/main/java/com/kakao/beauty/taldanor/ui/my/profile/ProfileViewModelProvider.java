package com.kakao.beauty.taldanor.ui.my.profile;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import account.usecase.AccountInfoUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegate}.
 */
public final class ProfileViewModelProvider {
  /**
   * Forwards its three arguments unchanged to factory.create and returns the result after it
   * passes through checkNotNullFromProvides.
   */
  public static MyProfileViewModelDelegate provide(MyProfileViewModelDelegateFactory factory, AccountInfoUseCase accountInfoUseCase,
      CoroutineScope scope, CoroutineDispatcher modelDispatcher) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(accountInfoUseCase, scope, modelDispatcher));
  }
}
