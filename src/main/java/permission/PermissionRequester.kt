package permission

/**
 * Asks for a permission set that was registered with a fragment; the outcome goes to the
 * callbacks given when it was built.
 */
interface PermissionRequester {
    fun request()
}
