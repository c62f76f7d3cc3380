package com.kakao.beauty.taldanor.ui.my.benefit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import domain.BenefitDataSource;
import domain.BenefitRepository;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegate}.
 */
public final class BenefitViewModelProvider {
  /**
   * Forwards all four arguments unchanged to factory.create, in the same order, and returns the
   * result after it passes through checkNotNullFromProvides.
   */
  public static MyBenefitViewModelDelegate provide(MyBenefitViewModelDelegateFactory factory, BenefitDataSource benefitDataSource, BenefitRepository repository,
      CoroutineScope scope, CoroutineDispatcher modelDispatcher) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(benefitDataSource, repository, scope, modelDispatcher));
  }
}
