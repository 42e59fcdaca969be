/*
 * Robolectric tests of ZipCodeActivity against a StubBackend. They cover a typed zip code the
 * backend refuses or accepts, a Brazilian code with its hyphen, and a saved address picked from
 * the account. Each accepted path ends with HomeActivity started and the zip code kept in the
 * location Room database. The saved-address test also checks the backend's own record: the picked
 * address must become the default.
 */
package mx.garsanex.android.zipcode

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mx.garsanex.account.auth.AuthActivity
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shopper types a delivery zip code; the backend says whether it is covered. A guest
 *  is also offered to sign in (the shop refuses a guest's saved addresses). */
@RunWith(AndroidJUnit4::class)
class ZipCodeActivityTest {

    @Test
    fun uncoveredZipCodeIsRefusedAndACoveredOneIsKeptBeforeGoingHome() = StubBackend().use { backend ->
        pointAppAt(backend)
        // The intent comes from createClearIntent with a true flag. Built without a signed-in
        // user, the screen offers a sign-in button.
        val intent = ZipCodeActivity.createClearIntent(app, true)
        val activity = Robolectric.buildActivity(ZipCodeActivity::class.java, intent).setup().get()
        val signIn = activity.findViewById<View>(R.id.sign_in_button)!!
        await { signIn.isShown }
        tap(signIn)
        // Robolectric's nextStartedActivity removes the intent it returns. The Home start read
        // later is therefore the next one, not this AuthActivity start.
        assertEquals(AuthActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
        val zipCode = activity.findViewById<EditText>(R.id.zip_code_edit_text)!!
        val input = activity.findViewById<TextInputLayout>(R.id.zip_code_input)!!

        // The backend does not cover this code, so the error is shown on the input layout and no
        // activity starts.
        zipCode.setText("99999")
        tap(activity.findViewById(R.id.verify_button)!!)
        await { input.error != null }
        // The message comes from the styling module's zone_without_coverage string, not from the
        // app module's resources.
        assertEquals(app.getString(mx.garsanex.styling.R.string.zone_without_coverage), input.error.toString())

        // The same field and button are reused. A covered code leads on to Home.
        zipCode.setText("06700")
        tap(activity.findViewById(R.id.verify_button)!!)
        val next = awaitValue { shadowOf(activity).nextStartedActivity }

        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val stored = runBlocking { LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao()).getZipCode() }
        assertEquals("06700", stored)
    }

    /** In Brazil: the CEP is typed with its hyphen (the Brazilian rule) and the shop covers it. */
    @Test
    fun brazilianCepIsKept() = StubBackend().use { backend ->
        pointAppAt(backend, "br")
        // pointAppAt with "br" makes Brazil the stored country, so the screen applies Brazil's zip
        // code rules.
        val activity = Robolectric.buildActivity(ZipCodeActivity::class.java, ZipCodeActivity.createClearIntent(app, true)).setup().get()
        await { activity.findViewById<View>(R.id.sign_in_button)!!.isShown }
        activity.findViewById<EditText>(R.id.zip_code_edit_text)!!.setText("01310-100")
        tap(activity.findViewById(R.id.verify_button)!!)

        assertEquals(HomeActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
        val stored = runBlocking { LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao()).getZipCode() }
        // The code is kept exactly as typed, hyphen included.
        assertEquals("01310-100", stored)
    }

    /** A saved address: the shopper picks another of the account's addresses; its zip code is
     *  kept and the shop makes it the default delivery address. */
    @Test
    fun pickedSavedAddressBecomesTheDeliveryAddress() = StubBackend().use { backend ->
        pointAppAt(backend)
        // single() fails the test unless the backend holds exactly one user.
        val ana = backend.shop.users.single()
        // The new address copies the existing one, because map plus map replaces the right-hand
        // keys. It gets id 32, name Oficina, postal code 03100, and is not the default. It is
        // added before the activity is built, so the list loads it.
        ana.addresses.add(JsonObject(ana.addresses.single() + mapOf("id" to JsonPrimitive("32"),
            "addressName" to JsonPrimitive("Oficina"), "postalCode" to JsonPrimitive("03100"), "isDefaultShippingAddress" to JsonPrimitive(false))))
        signIn()
        val activity = Robolectric.buildActivity(ZipCodeActivity::class.java, ZipCodeActivity.createClearIntent(app, true)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.addresses_recycler)!!

        await { textViews(list, "Oficina").any() }
        // Tapping the row picks the address. Continue confirms the pick.
        tap(list.findContainingItemView(textViews(list, "Oficina").first())!!)
        tap(activity.findViewById(R.id.continue_button)!!)

        assertEquals(HomeActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
        val stored = runBlocking { LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao()).getZipCode() }
        assertEquals("03100", stored)
        // The backend's list must end with exactly one default address, and that address must be
        // id 32. So the pick is also sent to the backend, not only stored on the phone.
        await { ana.addresses.single { it["isDefaultShippingAddress"] == JsonPrimitive(true) }["id"] == JsonPrimitive("32") }
    }
}
