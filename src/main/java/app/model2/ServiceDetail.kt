/*
 * A closed set of service details: three variants carry detail text, while the singleton
 * EmptyDetail carries nothing.
 */
package app.model2

sealed class ServiceDetail {
    data class CutDetail(val detailText: String): ServiceDetail()
    data class EstheticDetail(val detailText: String): ServiceDetail()
    data class NailDetail(val detailText: String): ServiceDetail()
    object EmptyDetail: ServiceDetail()
}
