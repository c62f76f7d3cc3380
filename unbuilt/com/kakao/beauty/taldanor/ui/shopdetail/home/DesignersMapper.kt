/*
 * Maps a DesignerSummary to the list held in its designers property and does no further
 * processing.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.Designer
import app.model2.DesignerSummary

object DesignersMapper : Function<DesignerSummary, List<Designer>> {
    override fun apply(it: DesignerSummary) = it.designers
}
