/*
 * Holds a TaldanorApi data source and declares no operations of its own.
 */
package usecase

import app.taldanor.api.TaldanorApi

class RemoteUseCase(private val dataSource: TaldanorApi)
