/*
 * Keeps the magazine API passed in as a private field and declares no members.
 */
package magazine

import app.api.MagazineApi

class GetMagazinesUseCase(private val repository: MagazineApi)
