package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu;

import theme.usecase.ExhibitionCollectionPageUseCase;

public final class ExhibitionMenuViewModelKeyProvider implements tg.a_2 {
  public static ExhibitionMenuDelegate provideMenuViewModelKey(
      ExhibitionMenuDelegateFactory factory, ExhibitionCollectionPageUseCase pageUseCase) {
    // Returns the delegate that the factory builds for pageUseCase, after passing it through
    // sg.d.d.
    return sg.d.d(factory.createDelegate(pageUseCase));
  }
}
