/*
 * Holds an ExhibitionApi given at construction; no methods are declared.
 */
package theme

import app.api.ExhibitionApi

class GetThemePromotionUseCase(private val repository: ExhibitionApi)
