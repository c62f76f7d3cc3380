/*
 * Holds an image with its service type and optional styler and shop ids.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

data class SimpleLanveMex(
        val id: Long,
        val stylerId: Long? = null,
        val shopId: Long? = null,
        val imageUrl: String,
        val serviceType: ServiceType,
        val customProps: Map<String, String> = emptyMap()
)
