/*
 * Builds a DesignerStyleSearchSource by wrapping the given designer use case in
 * DefaultDesignerStyleSearchSourceViewModelDelegate.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.designer

import app.taldanor.usecase.DesignerPagedUseCase

class DesignerStyleSearchSourceFactory {
    fun createDelegate(getDesignerStylesUseCase: DesignerPagedUseCase): DesignerStyleSearchSource {
        return DefaultDesignerStyleSearchSourceViewModelDelegate(getDesignerStylesUseCase)
    }
}
