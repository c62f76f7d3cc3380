/*
 * Immutable pairing of an id string with a list of property objects.
 */
package app.model2

data class BrazeAccount(
	val brazeId: String,
	val brazeProperty: List<BrazeProperty>
)
