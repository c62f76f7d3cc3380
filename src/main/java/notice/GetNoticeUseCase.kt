/*
 * Keeps the app config API passed in as a private field and declares no members.
 */
package notice

import app.api.AppConfigApi

class GetNoticeUseCase(private val repository: AppConfigApi)
