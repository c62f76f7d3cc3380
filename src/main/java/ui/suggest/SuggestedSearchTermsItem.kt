package ui.suggest

/**
 * One suggested term together with the query that was typed when it was suggested.
 */
data class SuggestedSearchTermsItem(
    val query: String,
    val suggestSearchTerms: String?,
)
