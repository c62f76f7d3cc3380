/*
 * Keeps an AppConfigApi, taken in the constructor, as a private property.
 */
package announcement

import app.api.AppConfigApi

class GetAnnouncementsUseCase(private val repository: AppConfigApi)
