/*
 * Models the two one-shot UI events of the favorite designers screen, each carrying the clicked
 * designer.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer

import com.kakao.beauty.model.taldanor.Designer

sealed class FavoriteDesignerEvent {

    class DesignerClicked(val designer: Designer) : FavoriteDesignerEvent()

    class DeleteButtonClicked(val designer: Designer) : FavoriteDesignerEvent()

}
