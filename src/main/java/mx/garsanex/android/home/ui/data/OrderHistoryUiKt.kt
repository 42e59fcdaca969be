/*
 * Maps recents data into order history UI state, converting its products to product UI items and
 * copying the texts, styling strings and deeplink as they are.
 */
@file:JvmName("OrderHistoryUiKt")

package mx.garsanex.android.home.ui.data

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.shopping.toTrackingEventUi
import mx.garsanex.core.extensions.default
import mx.garsanex.storage.home.domain.model.recents.RecentsData

/**
 * The loading flag takes Boolean.default(), and tracking stays null when the data has no tracking
 * or no clicked event.
 */
fun RecentsData.toOrderHistoryUi() = OrderHistoryUi(
    isLoading = Boolean.default(),
    products = products.toProductUiList(),
    title = title,
    subtitle = subtitle,
    icon = icon,
    arrow = arrow,
    deeplink = deeplink,
    background = background,
    tracking = tracking?.clicked?.toTrackingEventUi()
)
