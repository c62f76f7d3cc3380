package com.kakao.beauty.taldanor.ui.my.benefit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import benefit.BenefitDataSource;
import benefit.BenefitRepository;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegate}.
 */
public final class BenefitViewModelProvider implements tg.a_2 {
  /**
   * Forwards all four arguments unchanged to factory.create, in the same order, and returns the
   * result after it passes through sg.d.d.
   */
  public static MyBenefitViewModelDelegate provide(MyBenefitViewModelDelegateFactory factory, BenefitDataSource benefitDataSource, BenefitRepository repository,
      i0_2 scope, CoroutineDispatcher modelDispatcher) {
      return sg.d.d(factory.create(benefitDataSource, repository, scope, modelDispatcher));
  }
}
