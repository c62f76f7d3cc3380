/*
 * Wraps a private MagazineApi reference; the class has no body or methods.
 */
package content

import app.api.MagazineApi

class ContentUseCase(private val repository: MagazineApi)
