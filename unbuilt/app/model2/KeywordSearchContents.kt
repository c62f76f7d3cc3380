package app.model2

data class KeywordSearchContents(
    val hairshops: List<Shop2>,
    val nailshops: List<Shop2>,
    val estheticshop: List<Shop2>,
    val designers: List<Designer2>,
    val estheticManagers: List<Designer2>,
    val taldanorTotalCount: Int,
    val nailshopTotalCount: Int,
    val estheticshopTotalCount: Int,
    val designerTotalCount: Int,
    val estheticManagerTotalCount: Int,
) {
    /**
     * Only the five lists are checked, so a result with nonzero total counts but no loaded items
     * still counts as empty.
     */
    val isEmpty: Boolean
        get() = hairshops.isEmpty() && estheticshop.isEmpty() && designers.isEmpty() &&
                nailshops.isEmpty() && estheticManagers.isEmpty()
}
