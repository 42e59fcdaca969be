/*
 * Holds the form data for creating an address, which AddAddressUseCase passes to the repository.
 */
package mx.garsanex.storage.account.address.domain

import mx.garsanex.core.extensions.default_

/**
 * Latitude and longitude fall back to Double.default_() when omitted, and the name and phone
 * fields are var so they can be reassigned after construction.
 */
data class AddPlaceInput(val addressName: String, var firstName: String, var lastName: String, val street: String, val exteriorNumber: String, val interiorNumber: String, val city: String, val cityArea: String, val postalCode: String, var phoneCode: String, var phone: String, val latitude: Double = Double.default_(), val longitude: Double = Double.default_(), val country: String, val countryArea: String)
