/*
 * Stores the AppConfigApi it is built with and defines no operations.
 */
package appconfig

import app.api.AppConfigApi

class GetAppVersionUseCase(private val repository: AppConfigApi)
