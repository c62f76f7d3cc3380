/*
 * Keeps the given ConfigApi in a private field; the class has no body.
 */
package appconfig

import app.api.ConfigApi

class GetFeatureFlagsUseCase(private val repository: ConfigApi)
