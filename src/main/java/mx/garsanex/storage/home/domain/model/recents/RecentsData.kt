/*
 * Holds the text, icon, arrow, background and deeplink strings for a block of products, plus
 * optional tracking data.
 */
package mx.garsanex.storage.home.domain.model.recents

import mx.garsanex.mobile.features.product.domain.Tracking
import mx.garsanex.storage.products.domain.Product

data class RecentsData(
    val title: String,
    val subtitle: String,
    val icon: String,
    val arrow: String,
    val deeplink: String,
    val background: String,
    val products: List<Product>,
    val tracking: Tracking?,
)
