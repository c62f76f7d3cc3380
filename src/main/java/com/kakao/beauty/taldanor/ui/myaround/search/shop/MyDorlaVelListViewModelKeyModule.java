package com.kakao.beauty.taldanor.ui.myaround.search.shop;

import dagger.internal.Preconditions;

/**
 * Key of MyDorlaVelListViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class MyDorlaVelListViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDorlaVelListViewModelName.getName());
  }
}
