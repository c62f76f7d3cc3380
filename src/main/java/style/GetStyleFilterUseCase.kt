/*
 * Stores a private StyleApi passed at construction; the body is empty.
 */
package style

import app.api.StyleApi

class GetStyleFilterUseCase(private val repository: StyleApi)
