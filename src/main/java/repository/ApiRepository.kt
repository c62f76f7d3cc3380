/*
 * Holds a TaldanorApi, named dataSource, and declares no other members.
 */
package repository

import app.taldanor.api.TaldanorApi

class ApiRepository(private val dataSource: TaldanorApi)
