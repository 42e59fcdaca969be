// Stand-in for Google Places SDK 3.x/4.x (com.google.android.libraries.places:places; Maven Central serves only 6.x, which lacks these members), written from the project's call sites.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.InMemoryPlacesClient

object Places {

    /**
     * The places the clients know of. Google's servers can't be reached, so the list is empty
     * unless something adds to it.
     */
    @JvmStatic
    val knownPlaces: MutableList<Place> = mutableListOf()

    /** Nothing to set up: the key can't be checked without Google's servers. */
    @JvmStatic
    fun initialize(context: Context, apiKey: String) = Unit

    @JvmStatic
    fun createClient(context: Context): PlacesClient = InMemoryPlacesClient(knownPlaces)
}
