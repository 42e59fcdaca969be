/*
 * Maps the delivery-fee API response to the domain DeliveryFee.
 */
package mx.garsanex.storage.account.cart.data.model

import mx.garsanex.storage.account.cart.domain.DeliveryFee
import mx.garsanex.storage.tracking.data.toTrackingEvent

fun DeliveryFeeApiResponse.toDeliveryFee(): DeliveryFee {
    // If deliveryFeeApi is null, all four display fields become empty strings instead of failing.
    val text = this.deliveryFeeApi?.text.orEmpty()
    val background = this.deliveryFeeApi?.backgroundColor.orEmpty()
    val textColor = this.deliveryFeeApi?.textColor.orEmpty()
    val icon = this.deliveryFeeApi?.icon.orEmpty()
    // Tracking stays nullable: it is null when either tracking or its cartViewed part is absent.
    val tracking = this.tracking?.cartViewed?.toTrackingEvent()
    return DeliveryFee(
        text,
        background,
        textColor,
        icon,
        tracking
    )
}
