/*
 * Holds what the order history section shows: a loading flag, its products, title texts,
 * background, icon and arrow strings, a deeplink and optional tracking.
 */
package mx.garsanex.android.home.ui.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.tracking.TrackingEventUi

data class OrderHistoryUi(
    val isLoading: Boolean,
    val products: List<ProductUi>,
    val title: String,
    val subtitle: String,
    val background: String,
    val icon: String,
    val arrow: String,
    val deeplink: String,
    val tracking: TrackingEventUi?
)
