package com.kakao.beauty.taldanor.ui.style.search.source.designer;

import app.taldanor.usecase.DesignerPagedUseCase;

public final class DesignerSearchSourceProvider {
  /**
   * Returns whatever factory.createDelegate builds from designerPagedUseCase. Nothing is kept
   * here, so any reuse is up to the caller.
   */
  public static DesignerStyleSearchSource provideSource(
      DesignerStyleSearchSourceFactory factory, DesignerPagedUseCase designerPagedUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createDelegate(designerPagedUseCase));
  }
}
