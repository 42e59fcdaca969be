/*
 * Holds a frequent-products collection ready for display, and maps the storage-domain collection
 * into it, converting products and tracking into their UI forms.
 */
package mx.garsanex.android.home.ui.data

import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.shopping.toTrackingEventUi
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.storage.home.domain.model.frequents.FrequentsCollection

data class FrequentCollectionUi(
    val products: List<ProductUi>,
    val title: String,
    val subtitle: String,
    val background: String,
    val icon: String,
    val arrow: String,
    val deeplink: String,
    val tracking: TrackingEventUi?
)

/**
 * Text and image fields pass through unchanged. Tracking becomes null when either tracking or its
 * clicked event is null; only the clicked event is kept.
 */
fun FrequentsCollection.toFrequentCollectionUi(): FrequentCollectionUi {
    return FrequentCollectionUi(
        title = title,
        subtitle = subtitle,
        icon = icon,
        arrow = arrow,
        deeplink = deeplink,
        tracking = tracking?.let { it.clicked?.toTrackingEventUi() },
        background = background,
        products = products.toProductUiList()
    )
}
