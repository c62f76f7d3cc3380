/*
 * Lists the load states as a sealed hierarchy, so a when-expression over them can be exhaustive.
 */
package app.model2

sealed class LoadState2 {
    object Idle : LoadState2()
    object Loading : LoadState2()
    object Empty : LoadState2()
    object Success: LoadState2()
    /**
     * This is the only state that carries data: the exception that caused it.
     */
    data class ResolutionRequired(
            val exception: Exception
    ) : LoadState2()
    object Failure : LoadState2()
}
