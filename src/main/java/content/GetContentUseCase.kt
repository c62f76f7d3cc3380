/*
 * Holds a private MagazineApi reference; it declares no methods at all.
 */
package content

import app.api.MagazineApi

class GetContentUseCase(private val repository: MagazineApi)
