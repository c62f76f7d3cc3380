/*
 * Holds the StyleApi it is constructed with and defines no methods.
 */
package style

import app.api.StyleApi

class GetHairLengthsUseCase(private val repository: StyleApi)
