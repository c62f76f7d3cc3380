/*
 * Keeps a private MagazineApi reference and declares no members that use it.
 */
package content

import app.api.MagazineApi

class ContentDetailUseCase(private val repository: MagazineApi)
