/*
 * Turns the decoded user information payload into the domain UserInformation model. The public
 * extension is the only entry point, and it hands each section to a private mapper that copies
 * fields one to one. Most mappers keep a missing section as null instead of failing. Only the
 * loyalty mapper replaces missing fields, using orDefault and orEmpty.
 */
package mx.garsanex.mobile.features.user.information.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.user.information.domain.Address
import mx.garsanex.mobile.features.user.information.domain.Country
import mx.garsanex.mobile.features.user.information.domain.Loyalty
import mx.garsanex.mobile.features.user.information.domain.Orders
import mx.garsanex.mobile.features.user.information.domain.Profile
import mx.garsanex.mobile.features.user.information.domain.UserInformation
import mx.garsanex.mobile.features.user.information.domain.Wallet
import mx.garsanex.mobile.features.user.loyalty.data.WalletDataApiResponse

/**
 * Each section is mapped independently, so a missing profile or wallet does not stop the other
 * sections from being built.
 */
fun UserInformationApiResponse.toUserInformation(): UserInformation =
  UserInformation(
    profile = toProfile(profile),
    wallet = toWallet(wallet),
    orders = orders?.let { toOrders(it) },
    addresses = toAddressList(addresses).filterNotNull(),
    defaultShippingAddress = toAddress(defaultShippingAddress),
    loyalty = toLoyalty(loyalty)
  )

private fun toProfile(
  profileApiResponse: ProfileApiResponse?
): Profile? =
  profileApiResponse?.let {
    Profile(
      id = it.id,
      userId = it.userId,
      firstName = it.firstName,
      lastName = it.lastName,
      email = it.email,
      phone = it.phone,
      dni = it.dni,
      taxId = it.taxId,
      hasCompleteData = it.hasCompleteData,
      isStaff = it.isStaff
    )
  }

private fun toWallet(
  walletDataApiResponse: WalletDataApiResponse?
): Wallet? =
  walletDataApiResponse?.let {
    Wallet(
      currency = it.currency,
      localized = it.localized,
      amount = it.amount
    )
  }

private fun toOrders(
  ordersApiResponse: OrdersApiResponse
): Orders =
  Orders(
    totalOrders = ordersApiResponse.totalOrders,
    orderDelivered = ordersApiResponse.orderDelivered,
    purchasesToRefer = ordersApiResponse.purchasesToRefer,
    recentCheckout = ordersApiResponse.recentCheckout
  )

/**
 * Keeps the input length and positions, leaving the removal of nulls to the caller.
 */
private fun toAddressList(
  addressApiResponses: List<AddressApiResponse?>
): List<Address?> =
  addressApiResponses.map {
    toAddress(it)
  }

private fun toAddress(
  addressApiResponse: AddressApiResponse?
): Address? =
  addressApiResponse?.let {
    Address(
      id = it.id,
      name = it.name,
      firstName = it.firstName,
      lastName = it.lastName,
      street = it.street,
      number = it.number,
      city = it.city,
      colony = it.colony,
      zipCode = it.zipCode,
      country = toCountry(it.country),
      state = it.state,
      phoneNumber = it.phoneNumber,
      isDefaultShippingAddress = it.isDefaultShippingAddress,
      isDefaultBillingAddress = it.isDefaultBillingAddress
    )
  }

private fun toCountry(
  countryApiResponse: CountryApiResponse
): Country =
  Country(
    code = countryApiResponse.code,
    country = countryApiResponse.country
  )

private fun toLoyalty(
  loyaltyApiResponse: LoyaltyApiResponse?
): Loyalty? =
  loyaltyApiResponse?.let {
    Loyalty(
      isLoyalty = it.isLoyalty.orDefault(),
      loyaltyStatus = it.loyaltyStatus.orEmpty(),
      ordersCounter = it.ordersCounter.orDefault(),
      referralCode = it.referralCode.orEmpty()
    )
  }
