/*
 * Builds an ExhibitionMenuDelegate by passing the page use case to the factory, and throws if the
 * factory returns null.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu;

import dagger.internal.Preconditions;
import theme.usecase.ExhibitionCollectionPageUseCase;

public final class ExhibitionMenuViewModelKeyProvider {
  public static ExhibitionMenuDelegate provideMenuViewModelKey(
      ExhibitionMenuDelegateFactory factory, ExhibitionCollectionPageUseCase pageUseCase) {
    return Preconditions.checkNotNullFromProvides(factory.createDelegate(pageUseCase));
  }
}
