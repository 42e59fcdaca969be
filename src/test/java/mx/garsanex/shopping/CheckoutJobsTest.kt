/*
 * Runs the checkout and the screens it opens against a StubBackend, with Ana signed in.
 * openCheckout fills the cart with the given lines and returns the checkout activity with its
 * model. The tests read model.shown for totals and option rows, and read the backend's checkout
 * for what was saved. Subscreens are reached by tapping an option, taken with startedFrom, and
 * answered back with returnResult, after which the checkout's state is checked. Two tests open the
 * address form directly with openPlaceForm, to check saving and the neighbourhood's validation.
 */
package mx.garsanex.shopping

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.auth.snackbarText
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.databinding.FragmentCartUpdatedBinding
import mx.garsanex.android.vouchers.list.VouchersActivity
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi
import mx.garsanex.shopping.address.CheckoutPlaceActivity
import mx.garsanex.shopping.address.places.form.PlaceFormActivity
import mx.garsanex.shopping.address.places.form.PlaceFormFragment
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrActivity
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrFragment
import mx.garsanex.shopping.databinding.FragmentPlaceFormBrBinding
import mx.garsanex.shopping.databinding.FragmentPlaceFormBinding
import mx.garsanex.shopping.shipping.CheckoutShippingMethodActivity
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment
import mx.garsanex.shopping.shipping.CheckoutShippingMethodViewModel
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.obj
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.testing.descendants
import mx.garsanex.testing.textViews
import mx.garsanex.testing.windowRoots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts from a fresh StubBackend, so cart, checkout and Ana's addresses begin as the
 * backend seeds them.
 */
@RunWith(AndroidJUnit4::class)
class CheckoutJobsTest {

    /** The windows on screen, dialogs and sheets included. */

    private fun composeNodes(root: View) =
        descendants(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The single checkout shows the cart's totals and the address Ana delivers to. */
    @Test
    fun checkoutTotalsItsCart() = StubBackend().use { backend ->
        signIn(backend)
        // Only the model is needed here; the activity from the returned pair is ignored.
        val (_, model) = openCheckout(backend, "101" to 2, "104" to 1)

        val checkout = model.shown
        // The summary rows are compared in order as label and amount pairs: 101 twice and 104 once
        // make 3 products for $118.50, and $39.00 shipping brings the total to $157.50.
        assertEquals(
            listOf("Productos (3)" to "$118.50", "Envío" to "$39.00", "Total" to "$157.50"),
            checkout.summary,
        )
        // Without a choice, the address row shows Ana's default address.
        assertEquals("Av. Álvaro Obregón 120", checkout.option(CheckoutOptionActionUi.SELECT_ADDRESS).title.text)
    }

    /** The address picked in the places screen becomes the checkout's. */
    @Test
    fun pickedAddressBecomesTheCheckouts() = StubBackend().use { backend ->
        signIn(backend)
        // A second address, id 32 and not the default, so picking it is a real change.
        backend.ana().addresses.add(obj("id" to "32", "addressName" to "Oficina", "firstName" to "Ana", "lastName" to "López",
            "streetAddress1" to "Av. Insurgentes Sur", "streetAddress2" to "1602", "city" to "Ciudad de México",
            "cityArea" to "Crédito Constructor", "postalCode" to "06700", "countryArea" to "CDMX", "phone" to "+525512345678",
            "isDefaultShippingAddress" to false))
        val (checkout, model) = openCheckout(backend, "101" to 1)

        // tapOption performs the row's action, which here opens the places screen.
        checkout.tapOption(CheckoutOptionActionUi.SELECT_ADDRESS)
        val (request, places) = startedFrom<CheckoutPlaceActivity>(checkout)
        val list = places.findViewById<RecyclerView>(R.id.places_recycler)!!
        // Waits for the list to bind, then taps the direct child of the list whose subtree shows
        // "Oficina".
        tap(awaitScreen { descendants(list).filter { it.parent == list }.firstOrNull { textViews(it, "Oficina").any() } })
        tap(places.findViewById<View>(R.id.continue_button)!!)
        // The places screen's result is handed back to the checkout, which applies the picked
        // address.
        returnResult(checkout, request, places)

        assertEquals("32", backend.cart().checkout.addressId)
        // The row's title joins the street and the exterior number.
        assertEquals("Av. Insurgentes Sur 1602", model.shown.option(CheckoutOptionActionUi.SELECT_ADDRESS).title.text)
    }

    /** The new-address form opened on a found place in the given neighbourhood, and its fields. */
    private fun openPlaceForm(neighbourhood: String): Pair<PlaceFormActivity, FragmentPlaceFormBinding> {
        // The found place's street, number, neighbourhood, city, zip code and coordinates, in that
        // order.
        val intent = PlaceFormActivity.createIntent(app, "Av. Insurgentes Sur", "1602", neighbourhood,
            "Ciudad de México", "06700", 19.37, -99.17)
        val form = Robolectric.buildActivity(PlaceFormActivity::class.java, intent).setup().get()
        // Binds to the fragment's existing view, so setting text on the binding edits the real
        // form.
        return form to FragmentPlaceFormBinding.bind(
            form.supportFragmentManager.fragments.first { it is PlaceFormFragment }.requireView()
        )
    }

    /** The new-address form, opened on a found place, saves the address to Ana's account. */
    @Test
    fun newAddressFormSavesTheAddress() = StubBackend().use { backend ->
        signIn(backend)
        val (form, binding) = openPlaceForm("Crédito Constructor")
        binding.placeNameEditText.setText("Oficina")
        // Waits until a click listener is set inside the add button, so the tap is not lost before
        // the form is wired.
        awaitValue { binding.addButton.takeIf { button -> button.hasOnClickListenerInside() } }
        binding.addButton.tap()

        // The form finishes after a successful save, with RESULT_OK.
        awaitValue { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The newest of Ana's addresses is the one saved.
        val saved = backend.ana().addresses.last()
        // AddPlaceInput writes the street and its exterior number as the first address line
        assertEquals(listOf("Oficina", "Av. Insurgentes Sur 1602", "06700"),
            listOf(saved.str("addressName"), saved.str("streetAddress1"), saved.str("postalCode")))
    }

    /** A one-letter neighbourhood is flagged on the neighbourhood field, and the state's field stays clear. */
    @Test
    fun shortNeighbourhoodIsFlaggedOnItsOwnField() = StubBackend().use { backend ->
        signIn(backend)
        // An empty neighbourhood, so the field holds only the "C" typed next.
        val (_, binding) = openPlaceForm("")
        awaitValue { binding.addButton.takeIf { button -> button.hasOnClickListenerInside() } }
        binding.placeNameEditText.setText("Oficina")
        binding.cityAreaEditText.setText("C")
        binding.addButton.tap()

        // Waits for the neighbourhood field's error to be set and compares it with the app's
        // string.
        assertEquals(app.getString(R.string.error_invalid_city_area),
            awaitValue { binding.cityAreaInputLayout.error?.toString()?.takeIf { it.isNotEmpty() } })
        // The state's field must stay free of errors, so the failure is not reported on the wrong
        // field.
        assertTrue(binding.countryInputLayoutCity.error.isNullOrEmpty())
    }

    /** In Brazil: the checkout's places screen opens the Brazilian form, which fills the street from the CEP and saves. */
    @Test
    fun brazilianFormFillsTheStreetFromTheCepAndSaves() = StubBackend().use { backend ->
        signIn(backend)
        // Brazil is set after sign-in, so the places screen opens the Brazilian form.
        pointAppAt(backend, "br")
        val (checkout, _) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.SELECT_ADDRESS)
        val (_, places) = startedFrom<CheckoutPlaceActivity>(checkout)
        tap(awaitScreen { places.findViewById<View>(R.id.add_other_place_text_view) })
        val (_, form) = startedFrom<PlaceFormBrActivity>(places)
        val binding = FragmentPlaceFormBrBinding.bind(form.supportFragmentManager.fragments.first { it is PlaceFormBrFragment }.requireView())
        // Typing the CEP fills the street from a lookup; the test waits for it before filling the
        // rest.
        binding.zipCodeEditText.setText("01310-100")
        awaitScreen { binding.streetEditText.text?.toString()?.takeIf { it.isNotEmpty() } }
        binding.placeNameEditText.setText("Trabalho")
        binding.externalNumberEditText.setText("1578")
        binding.addButton.tap()

        awaitValue { form.isFinishing.takeIf { it } }
        val saved = backend.ana().addresses.last()
        // The street and the typed number make the first line; "Centro" comes from the CEP lookup.
        assertEquals(listOf("Trabalho", "Avenida Paulista 1578", "Centro", "01310-100"),
            listOf(saved.str("addressName"), saved.str("streetAddress1"), saved.str("cityArea"), saved.str("postalCode")))
    }

    /** The slots screen sets the chosen slot, and the checkout totals its price. */
    @Test
    fun chosenSlotIsSetAndPriced() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.FETCH_SLOTS)
        val (request, slots) = startedFrom<CheckoutShippingMethodActivity>(checkout)
        val slotsModel = slots.supportFragmentManager.fragments.first { it is CheckoutShippingMethodFragment }
            .model<CheckoutShippingMethodViewModel>()
        // The last listed day is the one the test picks.
        val freeDay = awaitValue { slotsModel.checkoutDeliveryDateUiModelState.value?.checkoutShippingMethodUi?.deliveryDayUiList }.last()
        tap(slots.window.decorView, freeDay.day)
        tap(slots.window.decorView, freeDay.deliveryHourUiList.single().time)
        // Only the confirmation sends the choice; the result is then handed back to the checkout.
        tap(slots.window.decorView, "Confirmar horario")
        returnResult(checkout, request, slots)

        // The backend's checkout holds the slot for the picked day and hour.
        assertEquals("2030-01-16T10:00:00", backend.cart().checkout.slot?.str("deliveryDate"))
        // The total now includes the chosen slot's price.
        assertEquals("Total" to "$45.00", model.shown.summary.last())
    }

    /** An hour picked on one day, then the other day's only hour picked instead: that one is set. */
    @Test
    fun hourOfAnotherDayReplacesThePickedOne() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, _) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.FETCH_SLOTS)
        val (request, slots) = startedFrom<CheckoutShippingMethodActivity>(checkout)
        val slotsModel = slots.supportFragmentManager.fragments.first { it is CheckoutShippingMethodFragment }
            .model<CheckoutShippingMethodViewModel>()
        val days = awaitValue { slotsModel.checkoutDeliveryDateUiModelState.value?.checkoutShippingMethodUi?.deliveryDayUiList }
        // First the last hour of the first day, then the second day and its only hour.
        tap(slots.window.decorView, days.first().deliveryHourUiList.last().time)
        tap(slots.window.decorView, days.last().day)
        tap(slots.window.decorView, days.last().deliveryHourUiList.single().time)
        tap(slots.window.decorView, "Confirmar horario")
        returnResult(checkout, request, slots)

        // The second day's slot is the one saved, so the earlier pick did not stick.
        assertEquals("2030-01-16T10:00:00", backend.cart().checkout.slot?.str("deliveryDate"))
    }

    /** With the slots screen's slot shown chosen, another slot tapped in the checkout is the only one marked. */
    @Test
    fun slotTappedInTheCheckoutIsTheOnlyOneMarked() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)
        checkout.tapOption(CheckoutOptionActionUi.FETCH_SLOTS)
        val (request, slots) = startedFrom<CheckoutShippingMethodActivity>(checkout)
        val freeDay = awaitValue { slots.supportFragmentManager.fragments.first { it is CheckoutShippingMethodFragment }
            .model<CheckoutShippingMethodViewModel>().checkoutDeliveryDateUiModelState.value?.checkoutShippingMethodUi?.deliveryDayUiList }.last()
        tap(slots.window.decorView, freeDay.day)
        tap(slots.window.decorView, "10:00 - 12:00")
        tap(slots.window.decorView, "Confirmar horario")
        returnResult(checkout, request, slots)
        // Waits until the checkout's slot section lists its options and exactly one is selected,
        // the one chosen in the slots screen.
        val shown = awaitValue { model.shown.slotsSectionListUi?.options?.filterIsInstance<CheckoutOptionUi.CheckoutSelectableOptionUi>()
            ?.takeIf { options -> options.single { it.isSelected }.subtitle?.text == "10:00 - 12:00" } }

        tap(checkout.window.decorView, "13:00 - 15:00")
        assertEquals(listOf("13:00 - 15:00"), shown.filter { it.isSelected }.map { it.subtitle?.text })
    }

    /** The delivery note is saved on the checkout and shown in its row. */
    @Test
    fun deliveryNoteIsSaved() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.ADD_NOTE)
        // The note sheet is the newest window holding a Compose node that accepts text.
        val sheet = awaitScreen { windowRoots().lastOrNull { root -> composeNodes(root).any { SemanticsActions.SetText in it.config } } }
        // Setting the text through SetText is how a keyboard's input reaches the Compose field.
        composeNodes(sheet).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Dejar con el portero"))
        // The Save label comes from the styling resources, as the sheet shows it.
        tap(sheet, app.getString(mx.garsanex.styling.R.string.save))

        // Waits for the note to reach the backend before comparing it.
        awaitValue { backend.cart().checkout.note.takeIf { it.isNotEmpty() } }
        assertEquals("Dejar con el portero", backend.cart().checkout.note)
        // Waits until the row's subtitle is neither empty nor the "Agrega una nota" placeholder.
        val shown = awaitValue { model.shown.option(CheckoutOptionActionUi.ADD_NOTE).subtitle?.text?.takeIf { it.isNotEmpty() && it != "Agrega una nota" } }
        assertEquals("Dejar con el portero", shown)
    }

    /** A code typed in the vouchers screen is applied to the checkout and discounted, and its row
     *  shows it; a code the shop refuses shows the shop's message and the Add button takes a second code. */
    @Test
    fun typedVoucherCodeIsAppliedToTheCheckout() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "105" to 4)

        tap(checkout.window.decorView, "Agrega un cupón")
        val (request, vouchers) = startedFrom<VouchersActivity>(checkout)
        val code = awaitScreen { vouchers.findViewById<EditText>(R.id.manual_code_edit_text) }
        // The shop refuses OTONO25, and its message shows in a snackbar.
        code.setText("OTONO25")
        tap(vouchers.findViewById<View>(R.id.add_button)!!)
        assertEquals("El cupón OTONO25 no es válido", awaitScreen { vouchers.snackbarText() })
        // After a refused code, the add button's clickable part is clickable again, so a second
        // code can be sent.
        assertTrue(descendants(vouchers.findViewById<View>(R.id.add_button)!!).first { it.hasOnClickListeners() }.isClickable)
        code.setText("BIENVENIDA")
        tap(vouchers.findViewById<View>(R.id.add_button)!!)
        returnResult(checkout, request, vouchers)

        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
        // The total for 105 four times once BIENVENIDA is applied.
        assertEquals("Total" to "$255.00", model.shown.summary.last())
        val row = model.shown.option(CheckoutOptionActionUi.FETCH_COUPONS)
        // The coupon row shows the fixed title with the code as its subtitle.
        assertEquals("Cupón" to "BIENVENIDA", row.title.text to row.subtitle?.text)
    }

    /** From the list: a coupon picked among Ana's is set on the checkout and discounted. */
    @Test
    fun couponPickedFromTheListIsAppliedToTheCheckout() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "105" to 4)

        tap(checkout.window.decorView, "Agrega un cupón")
        val (request, vouchers) = startedFrom<VouchersActivity>(checkout)
        val list = vouchers.findViewById<RecyclerView>(R.id.vouchers_recycler)!!
        val card = awaitScreen {
            list.scrollToPosition(list.adapter!!.itemCount - 1) // the cards below the code field
            descendants(list).filterIsInstance<TextView>().firstOrNull { it.id == R.id.voucher_code_text_view && it.text.toString() == "BIENVENIDA" }
        }
        // The card's confirm button is found from the code text's grandparent, the card's view.
        tap((card.parent.parent as View).findViewById<View>(R.id.confirm_button)!!)
        returnResult(checkout, request, vouchers)

        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
        assertEquals("Total" to "$255.00", model.shown.summary.last())
    }

    /** A line that ran out shows the cart-updated dialog; continuing leaves it out of the checkout. */
    @Test
    fun soldOutLineIsShownAndLeftOut() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 2, "104" to 1)
        // Product 104 sells out after the checkout is open, so only paying finds it.
        backend.soldOut("104")

        // Paying checks the cart and shows the cart-updated dialog for the missing line.
        checkout.pay()
        val dialog = awaitScreen { checkout.supportFragmentManager.findFragmentByTag("CartUpdatedDialogFragment") as? CartUpdatedDialogFragment }
        assertNotNull(dialog.requireView().background) // its window is made transparent: the list stands on its own white
        // Accepting leaves the sold-out line out and goes back to the checkout.
        FragmentCartUpdatedBinding.bind(dialog.requireView()).acceptButton.performClick()

        // Waits until the summary counts only the two units of 101.
        awaitValue { model.shown.summary.takeIf { it.first().first == "Productos (2)" } }
        assertEquals("Total" to "$129.00", model.shown.summary.last())
        // The backend's cart keeps only product 101.
        assertEquals(mapOf("101" to 2), backend.cartItems())
    }
}
