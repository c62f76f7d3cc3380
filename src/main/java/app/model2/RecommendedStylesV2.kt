/*
 * Bundles recommended style photos with their category, app link URI and title.
 */
package app.model2

import com.kakao.beauty.model.taldanor.StyleRecommendCategory

data class RecommendedStylesV2(
        val photos: List<RecommendedStyle.RecommendedStyleV2>, //max 6
        val category: StyleRecommendCategory,
        val appLinkUri: String,
        val title: String
) {
    /**
     * True only when there are exactly six photos, so five photos gives false.
     */
    val isFull: Boolean get() {
        return photos.size == 6
    }
}
