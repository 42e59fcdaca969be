/*
 * Holds one delivery hour's display data; selected is mutable so the hours adapter can clear an
 * earlier choice in place.
 */
package mx.garsanex.styling.widget.deliveryday

data class DeliveryHourUi(
    val available: Boolean,
    var availableForLoyaltyUser: Boolean,
    val slot: String,
    val startInterval: String,
    val endInterval: String,
    val shippingCost: String,
    var maxShippingCost: String,
    val isFree: Boolean,
    var isCashbackAvailable: Boolean,
    var cashbackMessage: String,
    var selected: Boolean = false
)
