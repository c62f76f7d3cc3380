/*
 * Stores a private AppConfigApi given at construction and defines nothing else.
 */
package survey

import app.api.AppConfigApi

class GetSurveysUseCase(private val repository: AppConfigApi)
