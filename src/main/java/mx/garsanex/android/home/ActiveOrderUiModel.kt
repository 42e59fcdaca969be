/*
 * Carries an active order's tracking data, its position and an error; each may be null.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.products.domain.CollectionType

data class ActiveOrderUiModel(
    val orderTracking: CollectionType.OrderTracking?,
    val position: Int?,
    val exception: Exception?
)
