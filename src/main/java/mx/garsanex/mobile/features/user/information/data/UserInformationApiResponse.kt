/*
 * Holds the user information payload decoded by kotlinx.serialization; each section falls back to
 * null, or an empty list, when its key is missing.
 */
package mx.garsanex.mobile.features.user.information.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.user.loyalty.data.WalletDataApiResponse

/**
 * Addresses may contain null entries, which toUserInformation drops later.
 */
@Serializable data class UserInformationApiResponse(
  val profile: ProfileApiResponse? = null,
  val wallet: WalletDataApiResponse? = null,
  val loyalty: LoyaltyApiResponse? = null,
  val addresses: List<AddressApiResponse?> = emptyList(),
  val orders: OrdersApiResponse? = null,
  val defaultShippingAddress: AddressApiResponse? = null
)
