/*
 * Models recommended styles as a sealed hierarchy in which every variant must expose a url; the
 * one variant adds ids, tags and free-form string properties.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

sealed class RecommendedStyle {
    abstract val url: String

    data class RecommendedStyleV2(
        override val url: String,
        val styleId: Long,
        val stylerId: Long,
        val shopId: Long,
        val serviceType: ServiceType,
        val tags: List<RecommendedStyleTag>,
        val customProps: Map<String, String>
    ) : RecommendedStyle()
}
