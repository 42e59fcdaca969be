/*
 * Follows the address flow through three chained activities. The checkout's places list opens the
 * location search, the search opens the address form, and each result is returned back down with
 * returnResult, innermost first. Places.knownPlaces is given one place for the search to find, and
 * the finally block clears it. The test checks the form's prefilled fields and the backend's
 * zip-code check. It then saves the address, confirms it heads the list already selected, and that
 * "continue" sets it as the checkout's address.
 */
package mx.garsanex.shopping

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import mx.garsanex.core.navigation.PlacesEntryPoint
import mx.garsanex.shopping.address.CheckoutPlaceActivity
import mx.garsanex.shopping.address.places.PlacesContract
import mx.garsanex.shopping.address.places.PlacesContractExtra
import mx.garsanex.shopping.address.places.PlacesLocationActivity
import mx.garsanex.shopping.address.places.form.PlaceFormActivity
import mx.garsanex.shopping.address.places.form.PlaceFormFragment
import mx.garsanex.shopping.databinding.FragmentPlaceFormBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.gid
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.app
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AddressSearchTest {

    /**
     * Outside Brazil: "add an address" in the checkout's address list opens the location search; a
     * place Google finds in the delivery area (no map without Play services) opens the form filled with it.
     */
    @Test
    fun foundPlaceOpensTheAddressFormFilledWithIt() = StubBackend().use { backend ->
        signIn(backend)
        // The place's address components feed the form: route becomes the street, street_number
        // the exterior number, and postal_code the zip code.
        Places.knownPlaces += Place("insurgentes-1602", "Av. Insurgentes Sur 1602", "Crédito Constructor, CDMX", AddressComponents(listOf(
            AddressComponent("Av. Insurgentes Sur", listOf("route")), AddressComponent("1602", listOf("street_number")),
            AddressComponent("Crédito Constructor", listOf("sublocality")), AddressComponent("06700", listOf("postal_code")),
        )), LatLng(19.37, -99.17))
        // try/finally keeps the added place from staying in Places.knownPlaces after this test.
        try {
            fillCart(backend, "101" to 1)
            // The places screen is opened for the single checkout, with the checkout's id as a
            // global id.
            val request = PlacesContract().createIntent(app, PlacesContractExtra(PlacesEntryPoint.SINGLE_CHECKOUT, gid("Checkout", backend.cart().checkout.id)))
            val places = Robolectric.buildActivity(CheckoutPlaceActivity::class.java, request).setup().get()
            tap(awaitScreen { places.findViewById<View>(R.id.add_other_place_text_view) })

            // startedFrom returns the intent the places screen started and the activity built from
            // it.
            val (searchRequest, search) = startedFrom<PlacesLocationActivity>(places)
            // The query is set without submitting (false), so the results come from the text
            // change alone.
            search.findViewById<SearchView>(R.id.search_view)!!.setQuery("Insurgentes", false)
            val found = search.findViewById<RecyclerView>(R.id.places_recycler_view)!!
            // findContainingItemView climbs from the matched text to its whole row, and the row is
            // tapped.
            tap(found.findContainingItemView(awaitScreen { textViews(found, "Av. Insurgentes Sur 1602").firstOrNull() })!!)

            // Waits until the search screen has started the form for a result, before startedFrom
            // reads it.
            awaitScreen { shadowOf(search).peekNextStartedActivityForResult() }
            val (formRequest, form) = startedFrom<PlaceFormActivity>(search)
            // Binds to the fragment's existing view, so reading and setting fields acts on the
            // real form.
            val binding = FragmentPlaceFormBinding.bind(form.supportFragmentManager.fragments.first { it is PlaceFormFragment }.requireView())
            assertEquals(listOf("Av. Insurgentes Sur", "1602", "06700"),
                listOf(binding.streetEditText, binding.externalNumberEditText, binding.zipCodeEditText).map { it.text.toString() })
            // The zip code was checked with the backend: some request body holds both validZipCode
            // and 06700.
            assertTrue(backend.calls.any { "validZipCode" in it.body && "06700" in it.body })

            // saved, the address just made heads the checkout's list, not Ana's first one
            binding.placeNameEditText.setText("Oficina")
            // The state field is left empty by the place, so it is filled before saving.
            binding.countryInputEditText.setText("CDMX")
            tap(binding.addButton)
            // Results travel back in order: form to search first, then search to the places list.
            returnResult(search, formRequest, form)
            returnResult(places, searchRequest, search)
            val list = places.findViewById<RecyclerView>(R.id.places_recycler)!!
            // Waits for the reloaded list to bind its first row.
            val first = awaitScreen { list.findViewHolderForAdapterPosition(0)?.itemView }
            assertEquals("Oficina", first.findViewById<TextView>(R.id.name_text_view)!!.text.toString())
            val place = first.findViewById<TextView>(R.id.place_text_view)!!.text.toString()
            assertTrue(place, place.startsWith("Av. Insurgentes Sur"))
            assertTrue(first.findViewById<RadioButton>(R.id.select_radio_button)!!.isChecked)
            tap(places.findViewById(R.id.continue_button)!!)
            // single() requires exactly one of Ana's addresses to be named "Oficina", the one just
            // saved.
            val made = backend.shop.users.single { it.email == "ana@example.com" }.addresses.single { it.str("addressName") == "Oficina" }
            // Waits until the checkout's addressId equals the new address's id, which shows
            // "continue" has landed.
            assertEquals(made.str("id"), awaitScreen { backend.cart().checkout.addressId.takeIf { it == made.str("id") } })
        } finally {
            // Cleared even when an assertion fails.
            Places.knownPlaces.clear()
        }
    }
}
