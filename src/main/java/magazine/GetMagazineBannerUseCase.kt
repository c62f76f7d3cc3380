/*
 * Keeps the exhibition API passed in as a private field and declares no members.
 */
package magazine

import app.api.ExhibitionApi

class GetMagazineBannerUseCase(private val repository: ExhibitionApi)
