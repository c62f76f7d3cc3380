package app.model2

sealed class ServiceDetail {
    data class Cut(val detailText: String): ServiceDetail()
    data class Esthetic(val detailText: String): ServiceDetail()
    data class Nail(val detailText: String): ServiceDetail()
    /**
     * A single instance, so an `is` check or `==` is enough to test for it.
     */
    object EmptyDetail: ServiceDetail()
}
