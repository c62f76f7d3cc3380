/*
 * Only keeps a private AppConfigApi reference and declares nothing besides it.
 */
package appconfig

import app.api.AppConfigApi

class GetAppConfigUseCase(private val repository: AppConfigApi)
