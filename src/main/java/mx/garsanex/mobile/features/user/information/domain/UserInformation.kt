/*
 * Bundles a user's data; every part except the addresses list may be null.
 */
package mx.garsanex.mobile.features.user.information.domain

data class UserInformation(
    val profile: Profile?,
    val wallet: Wallet?,
    val loyalty: Loyalty?,
    val addresses: List<Address>,
    val orders: Orders?,
    val defaultShippingAddress: Address?,
)
