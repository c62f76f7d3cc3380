/*
 * Callback through which a chosen nail colour tag is reported.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import com.kakao.beauty.model.taldanor.StyleTagV2

interface NailColorTagSelectListener {
    fun selectNailColor(tag: StyleTagV2.NailColor)
}
