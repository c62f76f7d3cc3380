/*
 * Groups keyword search results into five lists of shops and designers, with total counts stored
 * apart from the lists.
 */
package app.model2

data class KeywordSearchContents(
    val hairshops: List<Around.DefaultAround>,
    val nailshops: List<Around.DefaultAround>,
    val estheticshop: List<Around.DefaultAround>,
    val designers: List<DesignerSummary.DefaultSummary>,
    val estheticManagers: List<DesignerSummary.DefaultSummary>,
    val taldanorTotalCount: Int,
    val nailshopTotalCount: Int,
    val estheticshopTotalCount: Int,
    val designerTotalCount: Int,
    val estheticManagerTotalCount: Int,
) {
    /**
     * True only if all five lists are empty; the count fields are ignored.
     */
    val isEmpty: Boolean
        get() = hairshops.isEmpty() && estheticshop.isEmpty() && designers.isEmpty() &&
                nailshops.isEmpty() && estheticManagers.isEmpty()
}
