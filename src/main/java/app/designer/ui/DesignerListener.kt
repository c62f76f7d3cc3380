/*
 * Callbacks for designer rows; detail clicks default to a no-op, and selection must be
 * implemented.
 */
package app.designer.ui

import com.kakao.beauty.model.taldanor.Designer

interface DesignerListener {
    fun onDesignerSelected(designer: Designer)
    fun onDesignerDetailClick(designer: Designer) {}
}
