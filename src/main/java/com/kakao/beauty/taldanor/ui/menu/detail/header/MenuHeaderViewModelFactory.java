/*
 * Builds a MenuDetailHeaderViewModelDelegate by passing both use cases to the delegate factory,
 * then returns that delegate through Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header;

import di.internal.Preconditions;

import com.kakao.beauty.domain.taldanor.menu.MenuHideUseCase;
import com.kakao.beauty.domain.taldanor.menu.MenuRemovalUseCase;

public final class MenuHeaderViewModelFactory {
  public static MenuDetailHeaderViewModelDelegate create(MenuDetailHeaderDelegateFactory delegateFactory,
      MenuRemovalUseCase removalUseCase, MenuHideUseCase hideUseCase) {
    return Preconditions.checkProvidesResult(delegateFactory.createDelegate(removalUseCase, hideUseCase));
  }
}
