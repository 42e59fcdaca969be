/*
 * Immutable data for one delivery hour slot, with price, colors, enabled flag and an optional
 * caption component.
 */
package mx.garsanex.storage.checkout.domain

data class DeliveryHour(
    val time: String,
    val date: String,
    val price: String,
    val isEnabled: Boolean,
    val textColor: String,
    val backgroundColor: String,
    val shouldShowLoyaltyIcon: Boolean,
    val captionLabel: DeliveryUiComponent?,
)
