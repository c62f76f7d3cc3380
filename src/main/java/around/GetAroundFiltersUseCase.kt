/*
 * A class whose only state is a private BeautyApi reference.
 */
package around

import app.api.BeautyApi

class GetAroundFiltersUseCase(private val repository: BeautyApi)
