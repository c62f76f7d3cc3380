/*
 * Class whose only state is the AppConfigApi handed to its constructor.
 */
package survey

import app.api.AppConfigApi

class SubmitSurveyUseCase(private val repository: AppConfigApi)
