/*
 * Stores a private MagazineApi given at construction and nothing more.
 */
package stylebook

import app.api.MagazineApi

class StyleBookLoader(private val repository: MagazineApi)
