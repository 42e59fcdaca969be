/*
 * Holds the order detail payload that kotlinx.serialization decodes from JSON. Every property is
 * nullable and defaults to null, so a missing key or an explicit null decodes to null instead of
 * failing.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailDataApiResponse(
    val canBeRescheduledByUser: Boolean? = null,
    val childOrders: List<ChildOrderApiResponse>? = null,
    val customerNote: String? = null,
    val deliveredOrderTotal: DeliveredOrderTotalApiResponse? = null,
    val deliveryDate: String? = null,
    val discountAmount: DiscountAmountApiResponse? = null,
    val discountType: String? = null,
    val discounts: List<DiscountApiResponse>? = null,
    val hasChildren: Boolean? = null,
    val humanizeDeliveryDate: String? = null,
    val id: String? = null,
    val isShippingFree: Boolean? = null,
    val lastPayment: LastPaymentApiResponse? = null,
    val lines: List<LineApiResponse>? = null,
    val number: String? = null,
    val orderTrackingEvents: List<OrderTrackingEventApiResponse>? = null,
    val shippingAddress: ShippingAddressApiResponse? = null,
    val shippingFreeLabel: String? = null,
    val shippingPrice: ShippingPriceApiResponse? = null,
    val shippingPriceDiscounted: ShippingPriceApiResponse? = null,
    val status: String? = null,
    val activeStatus: String? = null,
    @SerialName("showMap")
    val shouldShowMap: Boolean? = null,
    val subtotal: SubtotalApiResponse? = null,
    val token: String? = null,
    val total: TotalPriceApiResponse? = null,
    val walletUsed: WalletUsedApiResponse? = null,
    val arrivedEstimatedDate: String? = null,
    val timeRange: String? = null,
    @SerialName("arrivedEstimatedTitleFirst")
    val arrivedEstimatedTitle: String? = null,
    @SerialName("arrivedEstimatedTitleSecond")
    val arrivedEstimatedSubTitle: String? = null,
    val arrivedEstimatedTime: String? = null
)
