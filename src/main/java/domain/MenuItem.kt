package domain

/**
 * A menu as a list shows it, with the shop that sells it.
 */
sealed class MenuItem {
    abstract val id: Long
    abstract val name: String
    abstract val shopId: Long
    abstract val shopName: String
    abstract val price: Int

    data class Detail(
        override val id: Long,
        override val name: String,
        override val shopId: Long,
        override val shopName: String,
        override val price: Int,
    ) : MenuItem()
}
