/*
 * Holds one delivery hour slot with interval bounds, availability and costs; its loyalty, max
 * cost, cashback and selected fields can be changed after construction.
 */
package mx.garsanex.storage.checkout.domain

data class DeliveryHourLegacy(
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
