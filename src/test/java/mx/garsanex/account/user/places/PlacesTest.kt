/*
 * Exercises the saved places screen in two ways: listing and deleting the signed-in user's only
 * address, and the add button's hand-off to a form that depends on the country. Deletion is
 * confirmed through an AlertDialog and checked on the backend's user record. Adding is checked by
 * catching the started form activity and handing PlacesActivity a result with an id and a name;
 * the list must then hold the old place and the new one. The same tap under pointAppAt(backend,
 * "br") must open the Brazilian form.
 */
package mx.garsanex.account.user.places

import org.robolectric.Shadows.shadowOf
import mx.garsanex.core.navigation.Navigator
import android.content.Intent
import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class PlacesTest {

    @Test
    fun listsMyAddressAndDeletesIt() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(PlacesActivity::class.java).setup().get()

        val place = activity.rows(R.id.places_recycler).single()
        assertEquals("Casa", place.findViewById<TextView>(R.id.name_text_view)!!.text)
        assertEquals("Ana López", place.findViewById<TextView>(R.id.person_text_view)!!.text.toString())
        // The whole address is expected as a single comma-separated line in the place text view,
        // in this exact order.
        assertEquals("Av. Álvaro Obregón, 120, Roma Norte, Ciudad de México, 06700 CDMX, México", place.findViewById<TextView>(R.id.place_text_view)!!.text.toString())
        tap(place.findViewById(R.id.delete_image_view)!!)
        val dialog = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))

        val user = backend.shop.users.single { it.email == "ana@example.com" }
        await { user.addresses.isEmpty() }
    }

    @Test
    fun addingAPlaceOpensTheCountrysFormAndListsWhatItGivesBack() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(PlacesActivity::class.java).setup().get()
        // The rows are read first so that the initial list has loaded and already holds Casa
        // before the add button is tapped.
        activity.rows(R.id.places_recycler)

        tap(activity.findViewById(R.id.create_place_button)!!)
        val form = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(Navigator.PlaceLocation.className, form.component?.className)
        // receiveResult delivers RESULT_OK with the extras id 77 and name Oficina as though the
        // form had finished, without ever running the form.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, Intent().putExtra("id", "77").putExtra("name", "Oficina"))
        val names = activity.rows(R.id.places_recycler, atLeast = 2).map { it.findViewById<TextView>(R.id.name_text_view)!!.text.toString() }
        // Compared as sets, so the position where the returned place lands in the list does not
        // matter.
        assertEquals(setOf("Casa", "Oficina"), names.toSet())

        // Brazil asks for the address on its own form
        pointAppAt(backend, "br")
        // A new activity is built after pointAppAt has switched the country, so this screen reads
        // the br setting from the start.
        val brazil = Robolectric.buildActivity(PlacesActivity::class.java).setup().get()
        brazil.rows(R.id.places_recycler)
        tap(brazil.findViewById(R.id.create_place_button)!!)
        assertEquals(Navigator.PlaceFormBr.className, awaitValue { shadowOf(brazil).nextStartedActivity }.component?.className)
    }
}
