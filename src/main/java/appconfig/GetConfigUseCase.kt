/*
 * Holds a private ConfigApi reference and exposes no methods or properties.
 */
package appconfig

import app.api.ConfigApi

class GetConfigUseCase(private val repository: ConfigApi)
