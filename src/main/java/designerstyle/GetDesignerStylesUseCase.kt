/*
 * Forwards the shop and designer ids to the designer API's style call, returning its result
 * unchanged.
 */
package designerstyle

import app.api.DesignerApi

class GetDesignerStylesUseCase(private val repository: DesignerApi) {
    suspend operator fun invoke(shopId: Long, designerId: Long) = repository.getDesignerStyles(shopId, designerId)
}
