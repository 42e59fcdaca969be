/*
 * Lists the navigation and cart events the recent-products screen can emit.
 */
package mx.garsanex.android.products.recent.data

import mx.garsanex.analytics.domain.properties.PropertyCartSource

/**
 * Because the class is sealed, a when over these cases can be exhaustive.
 */
sealed class RecentAction {
    data object GoBack : RecentAction()

    data object OpenAuth : RecentAction()

    data class OpenProductDetail(val id: String, val index: Int) : RecentAction()

    data class Cart(val source: PropertyCartSource) : RecentAction()

    data class OpenSimilarProducts(val id: String) : RecentAction()
}
