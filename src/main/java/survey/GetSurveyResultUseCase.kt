/*
 * Holds an AppConfigApi from its constructor; the class body is empty.
 */
package survey

import app.api.AppConfigApi

class GetSurveyResultUseCase(private val repository: AppConfigApi)
