/*
 * Holds an ExhibitionApi as repository and declares no other members.
 */
package promotion

import app.api.ExhibitionApi

class GetPromotionsUseCase(private val repository: ExhibitionApi)
