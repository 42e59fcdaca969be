package mx.garsanex.search.departments.departmentsCollection.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource

/**
 * Sealed, so a when over these actions must handle every case; the objects carry no data, and the
 * classes carry what the destination needs.
 */
sealed interface DepartmentsCollectionActions {
    data object GoBack : DepartmentsCollectionActions
    data object OpenAuth : DepartmentsCollectionActions
    data class OpenCart(val propertyCartSource: PropertyCartSource) : DepartmentsCollectionActions
    data class OpenProductDetail(val productId: String, val position: Int, val queryId: String?) :
        DepartmentsCollectionActions

    data class OpenSimilarProducts(val productId: String) : DepartmentsCollectionActions
}
