/*
 * Maps a DesignerSummary to its designerCount field and does no further processing.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.DesignerSummary

object DesignerCountMapper : Function<DesignerSummary, Int> {
    override fun apply(it: DesignerSummary) = it.designerCount
}
