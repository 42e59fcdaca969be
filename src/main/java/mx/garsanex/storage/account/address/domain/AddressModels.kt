/*
 * Converts address data in both directions and picks the default address in a list. Form data in
 * AddPlaceInput is first filled from the user with from, then turned into an AddressInput and
 * wrapped in AddAddressMutation. Lists of Address are searched and changed in place through each
 * element's isDefault flag. The formatters build display text, and the last two functions map the
 * user-information Address into this domain type.
 */
package mx.garsanex.storage.account.address.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.AddAddressMutation
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.type.AddressInput

/**
 * Matches the value indexOfFirst returns when no element fits.
 */
private const val INVALID_ADDRESS_POSITION = -1
/**
 * Matches a plus sign followed by one to three digits.
 */
const val PHONE_CODE_REGEX = "\\+\\d{1,3}"
/**
 * These three patterns each match an exact run of digits: 11, 10 and 9.
 */
const val PHONE_REGEX_BR = "\\d{11}"
const val PHONE_REGEX_MX = "\\d{10}"
const val PHONE_REGEX_PE = "\\d{9}"

/**
 * Copies the name and phone from the user, resets phoneCode and returns the same receiver, so the
 * call can be chained before conversion.
 */
fun AddPlaceInput.from(user: User): AddPlaceInput {
    firstName = user.firstName
    lastName = user.lastName
    phoneCode = String.empty()
    phone = user.phone

    return this
}

/**
 * Converts [AddPlaceInput] to a mutation of type [AddAddressMutation].
 */
fun AddPlaceInput.toAddAddressMutation(): AddAddressMutation {
    val inputData = this.toAddressInput()
    return AddAddressMutation.builder()
        .input(inputData)
        .build()
}

/**
 * Converts [AddPlaceInput] to [AddressInput] which is a type used by [AddAddressMutation]
 */
fun AddPlaceInput.toAddressInput(): AddressInput {
    return AddressInput.builder().apply {
        // A blank address name falls back to the first name.
        addressName(if (addressName.isBlank()) firstName else addressName)
        firstName(firstName)
        lastName(lastName)
        // Street and exterior number are joined by one space, for example "Main" and "22" give
        // "Main 22"; the interior number goes alone into streetAddress2.
        streetAddress1("$street $exteriorNumber")
        streetAddress2(interiorNumber)
        city(city)
        cityArea(cityArea)
        postalCode(postalCode)
        country(country)
        countryArea(countryArea)
        // The code is prefixed with no separator, so "+52" and "5512345678" give "+525512345678".
        phone("$phoneCode$phone")
        // Coordinates are sent only when both differ from Double.default(); if either equals it,
        // neither is set.
        if (latitude != Double.default() && longitude != Double.default()) {
            latitude(latitude)
            longitude(longitude)
        }
    }.build()
}

/**
 * Makes the address with the given id the only default and returns its index. For example, with
 * the default at 0 and the id at 2, entry 0 is cleared, entry 2 is set and 2 is returned. If the
 * id is absent nothing changes.
 */
fun List<Address>.findAndSelectAddressById(id: String): Int {
    val selectedAddressPosition = indexOfFirst { it.isDefault }
    val addressPosition = indexOfFirst { it.id == id }
    if (addressPosition != INVALID_ADDRESS_POSITION) {
        // A list may have no default yet, so clearing is skipped then.
        if (selectedAddressPosition != INVALID_ADDRESS_POSITION) {
            get(selectedAddressPosition).isDefault = false
        }
        val address = get(addressPosition)
        address.isDefault = true
        return addressPosition
    }

    return selectedAddressPosition // returns the address selected by default in case the address was not found from the incoming id
}

/**
 * Without a flagged entry this returns a flagged copy of the first one and leaves the list
 * unchanged; first() throws on an empty list.
 */
fun List<Address>.getDefaultAddress(): Address {
    val defaultAddress = find { it.isDefault }
    return defaultAddress ?: first().copy(isDefault = true)
}

fun Address.toLocationAddress() = LocationAddress(
    postalCode,
    id,
    addressName,
)

/**
 * Returns the Address with the format needed under this pattern:
 * <street>, <interior>, <colony>, <city>, <zipCode> <zipCodeState>, <country>, skipping empty parts
 */
fun Address.getFormattedPlace(): StringBuilder {
    val address = StringBuilder()
    if (streetAddress1.isNotEmpty()) {
        address.append(streetAddress1)
    }
    if (streetAddress2.isNotEmpty()) {
        address.append(", ").append(streetAddress2)
    }
    if (cityArea.isNotEmpty()) {
        address.append(", ").append(cityArea)
    }
    if (city.isNotEmpty()) {
        address.append(", ").append(city)
    }
    // Postal code and countryArea are joined by a space, giving for example ", 06600 CDMX".
    if (postalCode.isNotEmpty()) {
        address.append(", ").append(postalCode)
    }
    if (countryArea.isNotEmpty()) {
        address.append(" ").append(countryArea)
    }
    if (country.isNotEmpty()) {
        address.append(", ").append(country)
    }
    return address
}

/**
 * Returns the Address with the needed fields on separate lines: <place-name>, the formatted place
 * and <phone-number>
 */
fun Address.getFormattedPlaceWithNameAndPhone(): StringBuilder {
    val fullAddressInfo = StringBuilder()
    fullAddressInfo.append(addressName)
        .append("\n")
        .append(getFormattedPlace()) // the address is already formatted
        .append("\n")
        .append(phone)
    return fullAddressInfo
}

/**
 * Null entries become placeholders, so positions match the input list.
 */
fun List<mx.garsanex.mobile.features.user.information.domain.Address?>.toAddressList(): List<Address> {
    return map { it?.toDomainAddress() ?: Address.empty() }
}

/**
 * Maps name, number, colony and state to addressName, streetAddress2, cityArea and countryArea,
 * and splits country into name and code.
 */
fun mx.garsanex.mobile.features.user.information.domain.Address.toDomainAddress(): Address {
    return Address(
        id = id,
        addressName = name,
        firstName = firstName,
        lastName = lastName,
        streetAddress1 = street,
        streetAddress2 = number,
        city = city,
        cityArea = colony,
        postalCode = zipCode,
        country = country.country,
        countryCode = country.code,
        countryArea = state,
        phone = phoneNumber,
        isDefault = isDefaultShippingAddress.orDefault()
    )
}
