/*
 * Callback for a click on a favourite designer, passing that designer.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer

import com.kakao.beauty.model.taldanor.Designer

interface FavoriteDesignerListener {
    fun onDesignerClicked(designer: Designer)
}
