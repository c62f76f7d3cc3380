/*
 * Callback that receives the style tag of a clicked row.
 */
package styletag.ui

import com.kakao.beauty.model.taldanor.StyleTagV2

interface StyleTagClickListener {
    fun onStyleTagClick(tag: StyleTagV2)
}
