/*
 * Converts Apollo GraphQL address results into domain Address objects, with both list extensions
 * going through the AddressFragment mapper so fetch and add responses map the same way.
 */
package mx.garsanex.storage.account.address.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.AddAddressMutation
import mx.garsanex.storage.account.FetchAddressesQuery
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.fragment.AddressFragment

/**
 * Entries whose mapped id is empty are dropped after mapping.
 */
fun List<FetchAddressesQuery.Address>.toAddresses() = map { it.addressFragment.toAddress() }.filter { it.id.isNotEmpty() }

/**
 * Only the first element is mapped; an empty list or a null element or fragment yields null.
 */
fun List<AddAddressMutation.Address?>.toAddress() = firstOrNull()?.addressFragment?.toAddress()

/**
 * Null address name and phone become empty strings, and the country object is split into its name
 * and code.
 */
fun AddressFragment.toAddress() = Address(
    id,
    addressName.orEmpty(),
    firstName,
    lastName,
    streetAddress1,
    streetAddress2,
    city,
    cityArea,
    postalCode,
    country.country,
    country.code,
    countryArea,
    phone ?: "",
    isDefaultShippingAddress.orDefault()
)
