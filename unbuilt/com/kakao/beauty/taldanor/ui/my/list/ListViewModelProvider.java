package com.kakao.beauty.taldanor.ui.my.list;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.i0_2;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.list.MyListViewModel}.
 */
public final class ListViewModelProvider implements tg.a_2 {
  /**
   * Forwards its three arguments unchanged to factory.createDelegate and returns the result after
   * it passes through sg.d.d.
   */
  public static MyListViewModel provide(MyListDelegateFactory factory, GetAppLinksUseCase getAppLinksUseCase,
      i0_2 scope, CoroutineDispatcher modelDispatcher) {
      return sg.d.d(factory.createDelegate(getAppLinksUseCase, scope, modelDispatcher));
  }
}
