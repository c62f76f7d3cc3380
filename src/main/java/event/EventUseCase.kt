/*
 * Keeps the exhibition API passed in as a private field and declares no members.
 */
package event

import app.api.ExhibitionApi

class EventUseCase(private val repository: ExhibitionApi)
