// Stand-in for Google Places SDK 3.x/4.x (com.google.android.libraries.places:places; Maven Central serves only 6.x, which lacks these members), written from the project's call sites.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val addressComponents: AddressComponents?,
    val location: LatLng?
) {
    enum class Field { ID, ADDRESS_COMPONENTS, LAT_LNG }
}

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class AddressComponent(val name: String, val types: List<String>)

enum class TypeFilter { ADDRESS }

class AutocompleteSessionToken private constructor() {
    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken()
    }
}
