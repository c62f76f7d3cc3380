package callback

/**
 * Implemented by the profile-input screen, so its pages can turn its Next button on and off.
 */
interface ProfileInputCallback {
    fun setNextButtonEnabled(enabled: Boolean)
}
