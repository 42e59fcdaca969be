/*
 * Defines the fixed set of one-shot actions for the departments collection screen as plain values.
 * Each object or data class holds only the arguments its target needs. Because the interface is
 * sealed, a `when` over it can be checked for exhaustiveness.
 */
package mx.garsanex.search.departments.departmentsCollection.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.storage.products.domain.Product

sealed interface DepartmentsCollectionActions {
    /**
     * Argument-free actions are data objects, so every emission of one is equal to every other.
     */
    data object GoBack : DepartmentsCollectionActions
    data object OpenAuth : DepartmentsCollectionActions
    data class OpenCart(val propertyCartSource: PropertyCartSource) : DepartmentsCollectionActions
    /**
     * The queryId is nullable here but required in OpenMaturation.
     */
    data class OpenProductDetail(val productId: String, val position: Int, val queryId: String?) :
        DepartmentsCollectionActions

    data class OpenSimilarProducts(val productId: String) : DepartmentsCollectionActions

    /**
     * Handled by the legacy DepartmentsCollectionFragment, which opens the legacy cart and the
     * maturation sheet.
     */
    data class OpenCartLegacy(val propertyCartSource: PropertyCartSource) : DepartmentsCollectionActions
    /**
     * Carries the whole Product rather than just its id, plus position, source name and analytics
     * source properties.
     */
    data class OpenMaturation(
        val product: Product,
        val position: Int,
        val propertyProductSource: PropertyProductSource,
        val sourceName: String,
        val queryId: String
    ) : DepartmentsCollectionActions
}
