/*
 * Two kinds of consent, each holding one yes-or-no agreement flag that can be read through the
 * shared base type.
 */
package app.model2

sealed class Consent {
    abstract val agreement: Boolean

    data class ProfileAllow(override val agreement: Boolean) : Consent()
    data class EventMarketing(override val agreement: Boolean) : Consent()
}
