/*
 * Keeps the exhibition API passed in as a private field and declares no members.
 */
package magazine

import app.api.ExhibitionApi

class GetMagazinePromotionUseCase(private val repository: ExhibitionApi)
