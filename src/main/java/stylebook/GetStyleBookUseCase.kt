/*
 * Holds a MagazineApi from its constructor and declares no methods.
 */
package stylebook

import app.api.MagazineApi

class GetStyleBookUseCase(private val repository: MagazineApi)
