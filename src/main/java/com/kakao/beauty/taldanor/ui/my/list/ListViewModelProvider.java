package com.kakao.beauty.taldanor.ui.my.list;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase;

/**
 * A provider of {@link com.kakao.beauty.taldanor.ui.my.list.MyListViewModel}.
 */
public final class ListViewModelProvider {
  /**
   * Forwards its three arguments unchanged to factory.createDelegate and returns the result after
   * it passes through checkNotNullFromProvides.
   */
  public static MyListViewModel provide(MyListDelegateFactory factory, GetAppLinksUseCase getAppLinksUseCase,
      CoroutineScope scope, CoroutineDispatcher modelDispatcher) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createDelegate(getAppLinksUseCase, scope, modelDispatcher));
  }
}
