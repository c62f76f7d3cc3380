/*
 * Keeps a private AppConfigApi reference and declares no members that use it.
 */
package config

import app.api.AppConfigApi

class GetMaintenanceUseCase(private val repository: AppConfigApi)
